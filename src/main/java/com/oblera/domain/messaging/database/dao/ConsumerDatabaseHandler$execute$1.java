package com.oblera.domain.messaging.database.dao;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Error callback for execute: it logs the throwable, and a failure ends the subscription.
 */
public final class ConsumerDatabaseHandler$execute$1<T> implements Consumer<Throwable> {

    @Override
    public final void accept(Throwable it) {
        Timber.e(it, "Database stream terminated with an error");
    }

    public static final ConsumerDatabaseHandler$execute$1 INSTANCE =
            new ConsumerDatabaseHandler$execute$1();
}
