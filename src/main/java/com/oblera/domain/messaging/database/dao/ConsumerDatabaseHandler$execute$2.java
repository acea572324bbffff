/*
 * Error consumer for the ExecutionContext overload of ConsumerDatabaseHandler.execute; it discards
 * the throwable without logging it.
 */
package com.oblera.domain.messaging.database.dao;

import io.reactivex.functions.Consumer;

public final class ConsumerDatabaseHandler$execute$2<T> implements Consumer<Throwable> {

    @Override
    public final void accept(Throwable it) {
    }

    public static final ConsumerDatabaseHandler$execute$2 INSTANCE =
            new ConsumerDatabaseHandler$execute$2();
}
