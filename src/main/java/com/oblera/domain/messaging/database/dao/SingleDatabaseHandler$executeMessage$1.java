package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.MessagingDatabase;

import m.e.Single;
import m.e.k0.Function;

import o.v.b.Function1;
import o.v.c.Intrinsics;

/**
 * Applies the captured extractor to the message DAO of the database it receives.
 */
public final class SingleDatabaseHandler$executeMessage$1<T, R> implements Function<MessagingDatabase, Single<Optional<T>>> {
    public final Function1 $extractor;

    public SingleDatabaseHandler$executeMessage$1(Function1 $extractor) {
        this.$extractor = $extractor;
    }

    @Override
    public final Single<Optional<T>> apply(MessagingDatabase database) {
        if (database != null) {
            // An exception thrown by the extractor leaves apply before this Single exists, so the
            // $1$1 handler never sees it.
            return Optional.ofNullableSingle(this.$extractor.invoke(database.getMessageDAO()))
                    .f(SingleDatabaseHandler$executeMessage$1$1.INSTANCE);
        }
        Intrinsics.a("database");
        throw null;
    }
}
