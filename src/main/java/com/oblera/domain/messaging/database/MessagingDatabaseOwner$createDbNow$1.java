package com.oblera.domain.messaging.database;

import m.e.k0.f_2;

/**
 * Ignores the emitted database, since createDbNow only needs the build to happen.
 */
public final class MessagingDatabaseOwner$createDbNow$1<T> implements f_2<MessagingDatabase> {
    public static final MessagingDatabaseOwner$createDbNow$1 INSTANCE = new MessagingDatabaseOwner$createDbNow$1();

    @Override
    public final void accept(MessagingDatabase messagingDatabase) {
    }
}
