/*
 * Kotlin lazy initializer for the owner's flowable property, producing one Flowable that runs the
 * build callable.
 */
package com.oblera.domain.messaging.database;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessagingDatabaseOwner$flowable$2 extends Lambda<Flowable<MessagingDatabase>> implements Function0<Flowable<MessagingDatabase>> {
    public final MessagingDatabaseOwner this$0;

    public MessagingDatabaseOwner$flowable$2(MessagingDatabaseOwner messagingDatabaseOwner) {
        super(0);
        this.this$0 = messagingDatabaseOwner;
    }

    @Override
    public final Flowable<MessagingDatabase> invoke() {
        // publish().refCount() shares one in-flight build among concurrent subscribers; later
        // subscribers reconnect and rerun the callable, which then returns the stored database.
        return Flowable.fromCallable(new MessagingDatabaseOwner$flowable$2$1(this)).publish().refCount();
    }
}
