/*
 * Mapper for the flatMap in SingleDatabaseHandler.executeConversation. It takes the database
 * emitted by the owner's Single, hands its conversation DAO to the stored extractor, and wraps the
 * result as a Single of Optional, with $1$1 handling EmptyResultSetException.
 */
package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.MessagingDatabase;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SingleDatabaseHandler$executeConversation$1<T, R> implements Function<MessagingDatabase, Single<Optional<T>>> {
    public final Function1 $extractor;

    public SingleDatabaseHandler$executeConversation$1(Function1 $extractor) {
        this.$extractor = $extractor;
    }

    @Override
    public final Single<Optional<T>> apply(MessagingDatabase database) {
        if (database != null) {
            // The extractor runs synchronously here, so an exception it throws leaves apply before
            // onErrorResumeNext is attached; flatMap reports it as an error and $1$1 never sees
            // it.
            return Optional.ofNullableSingle(this.$extractor.invoke(database.getConversationDAO()))
                    .onErrorResumeNext(SingleDatabaseHandler$executeConversation$1$1.INSTANCE);
        }
        Intrinsics.checkParameterIsNotNull(database, "database");
        throw null;
    }
}
