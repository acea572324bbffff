/*
 * Error handler that turns Room's EmptyResultSetException, raised when a query finds no row, into
 * an empty Optional and passes every other Throwable on unchanged.
 * SingleDatabaseHandler$executeConversation$1 attaches it to the Single it builds from the
 * conversation extractor.
 */
package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.base.Optional;

import androidx.room.EmptyResultSetException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SingleDatabaseHandler$executeConversation$1$1<T, R>
        implements Function<Throwable, SingleSource<? extends Optional<T>>> {
    /**
     * Stateless, so one shared instance serves every subscription.
     */
    public static final SingleDatabaseHandler$executeConversation$1$1 INSTANCE =
            new SingleDatabaseHandler$executeConversation$1$1();

    // Maps the handled exception type to an empty Optional and re-emits any other error.
    @Override
    public final SingleSource<? extends Optional<T>> apply(Throwable th) {
        if (th != null) {
            return th instanceof EmptyResultSetException ? Optional.emptySingle() : Single.error(th);
        }
        // A null throwable never reaches a return; the check throws first.
        Intrinsics.checkParameterIsNotNull(th, "throwable");
        throw null;
    }
}
