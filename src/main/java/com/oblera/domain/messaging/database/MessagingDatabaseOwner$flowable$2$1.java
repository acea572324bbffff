/*
 * Callable behind the owner's shared Flowable: it builds the Room database from the owner's
 * builder while isCreated is false, stores it on the owner, then returns the stored instance.
 */
package com.oblera.domain.messaging.database;

import java.util.concurrent.Callable;

public final class MessagingDatabaseOwner$flowable$2$1 implements Callable<MessagingDatabase> {
    public final MessagingDatabaseOwner$flowable$2 this$0;

    public MessagingDatabaseOwner$flowable$2$1(MessagingDatabaseOwner$flowable$2 messagingDatabaseOwner$flowable$2) {
        this.this$0 = messagingDatabaseOwner$flowable$2;
    }

    @Override
    public final MessagingDatabase call() {
        if (!this.this$0.this$0.isCreated.get()) {
            MessagingDatabaseOwner messagingDatabaseOwner = this.this$0.this$0;
            messagingDatabaseOwner.setDatabase((MessagingDatabase) messagingDatabaseOwner.databaseBuilder.build());
            // The flag is set after setDatabase, so a true flag means the database field is
            // already assigned.
            this.this$0.this$0.isCreated.set(true);
        }
        return this.this$0.this$0.getDatabase();
    }
}
