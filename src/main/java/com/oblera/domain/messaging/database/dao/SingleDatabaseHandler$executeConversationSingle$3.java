/*
 * Final error handler in executeConversationSingle: EmptyResultSetException becomes an empty
 * Optional, and anything else is re-emitted.
 */
package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.base.Optional;

import androidx.room.EmptyResultSetException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SingleDatabaseHandler$executeConversationSingle$3<T, R>
        implements Function<Throwable, SingleSource<? extends Optional<T>>> {
    /**
     * It sits at the end of the chain, so it also catches errors from the owner's database Single,
     * the extractor call and the map step, not just errors from the extractor's Single.
     */
    public static final SingleDatabaseHandler$executeConversationSingle$3 INSTANCE =
            new SingleDatabaseHandler$executeConversationSingle$3();

    // Maps the handled exception type to an empty Optional and re-emits any other error.
    @Override
    public final SingleSource<? extends Optional<T>> apply(Throwable th) {
        if (th != null) {
            return th instanceof EmptyResultSetException ? Optional.emptySingle() : Single.error(th);
        }
        Intrinsics.checkParameterIsNotNull(th, "throwable");
        throw null;
    }
}
