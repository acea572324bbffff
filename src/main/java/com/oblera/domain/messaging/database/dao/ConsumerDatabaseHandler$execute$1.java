package com.oblera.domain.messaging.database.dao;

import io.reactivex.functions.Consumer;

/**
 * Error callback for execute: it discards the throwable, so a failure ends the subscription
 * quietly.
 */
public final class ConsumerDatabaseHandler$execute$1<T> implements Consumer<Throwable> {

    @Override
    public final void accept(Throwable it) {
    }

    public static final ConsumerDatabaseHandler$execute$1 INSTANCE =
            new ConsumerDatabaseHandler$execute$1();
}
