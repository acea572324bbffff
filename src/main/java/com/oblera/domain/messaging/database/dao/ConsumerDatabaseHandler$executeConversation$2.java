/*
 * Error consumer for ConsumerDatabaseHandler.executeConversation; a failure of the database single
 * or the DAO mapping is dropped without logging.
 */
package com.oblera.domain.messaging.database.dao;

import io.reactivex.functions.Consumer;

public final class ConsumerDatabaseHandler$executeConversation$2<T> implements Consumer<Throwable> {

    @Override
    public final void accept(Throwable it) {
    }

    public static final ConsumerDatabaseHandler$executeConversation$2 INSTANCE =
            new ConsumerDatabaseHandler$executeConversation$2();
}
