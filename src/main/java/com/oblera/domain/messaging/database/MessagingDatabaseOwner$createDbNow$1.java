/*
 * Success callback for createDbNow that discards the built database, because that subscription
 * exists only to trigger creation.
 */
package com.oblera.domain.messaging.database;

import io.reactivex.functions.Consumer;

public final class MessagingDatabaseOwner$createDbNow$1<T> implements Consumer<MessagingDatabase> {
    public static final MessagingDatabaseOwner$createDbNow$1 INSTANCE = new MessagingDatabaseOwner$createDbNow$1();

    @Override
    public final void accept(MessagingDatabase messagingDatabase) {
    }
}
