/*
 * Error callback for createDbNow that drops any failure thrown while building the database, so
 * createDbNow never reports it.
 */
package com.oblera.domain.messaging.database;

import io.reactivex.functions.Consumer;

public final class MessagingDatabaseOwner$createDbNow$2<T> implements Consumer<Throwable> {
    public static final MessagingDatabaseOwner$createDbNow$2 INSTANCE = new MessagingDatabaseOwner$createDbNow$2();

    @Override
    public final void accept(Throwable throwable) {
    }
}
