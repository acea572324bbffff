/*
 * Mapper for the flatMap in executeConversationSingle. It passes the conversation DAO to the
 * extractor and returns the Single the extractor builds, which flatMap then subscribes to; $3 maps
 * errors later in the chain.
 */
package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.database.MessagingDatabase;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SingleDatabaseHandler$executeConversationSingle$1<T, R> implements Function<MessagingDatabase, Single<T>> {
    public final Function1 $extractor;

    public SingleDatabaseHandler$executeConversationSingle$1(Function1 $extractor) {
        this.$extractor = $extractor;
    }

    @Override
    public final Single<T> apply(MessagingDatabase db) {
        if (db != null) {
            // The result is cast unchecked, so anything but a Single fails with
            // ClassCastException.
            return (Single) this.$extractor.invoke(db.getConversationDAO());
        }
        Intrinsics.checkParameterIsNotNull(db, "db");
        throw null;
    }
}
