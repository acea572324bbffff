package com.oblera.domain.messaging.database;

import m.e.h_2;

import o.v.b.a_2;
import o.v.c.j_2;

public final class MessagingDatabaseOwner$flowable$2 extends j_2<h_2<MessagingDatabase>> implements a_2<h_2<MessagingDatabase>> {
    public final MessagingDatabaseOwner this$0;

    public MessagingDatabaseOwner$flowable$2(MessagingDatabaseOwner messagingDatabaseOwner) {
        super(0);
        this.this$0 = messagingDatabaseOwner;
    }

    @Override
    public final h_2<MessagingDatabase> invoke() {
        return h_2.a(new MessagingDatabaseOwner$flowable$2$1(this)).b().g();
    }
}
