package com.oblera.domain.messaging.database;

import a.h.e.p.o0.h2;

import android.content.Context;

import com.oblera.domain.messaging.action.SchedulersTransformer;
import com.oblera.domain.messaging.utils.Mockable;

import java.util.concurrent.atomic.AtomicBoolean;

import m.e.a0;
import m.e.h_2;

import o.d_2;
import o.v.c.o_2;
import o.v.c.r_2;
import o.y.f_2;

import unnamed.e;

@Mockable
public class MessagingDatabaseOwner {
    /**
     * Entry 0 is the "flowable" property that getFlowable reads, so its position must not change.
     */
    public static final f_2[] delegatedProperties;
    public final g.w.f_2.a_2<MessagingDatabase> databaseBuilder;
    public final d_2 flowableDelegate = h2.a(new MessagingDatabaseOwner$flowable$2(this));
    /**
     * Becomes true only after the callable has stored the built database. A failed build leaves it
     * false.
     */
    public final AtomicBoolean isCreated = new AtomicBoolean(false);
    /**
     * Stays null until the first successful build or a setDatabase call.
     */
    public MessagingDatabase database = null;

    static {
        o_2 flowableProperty = new o_2(r_2.a(MessagingDatabaseOwner.class), "flowable", "getFlowable()Lio/reactivex/Flowable;");
        r_2.a.a(flowableProperty);
        delegatedProperties = new f_2[] {flowableProperty};
    }

    public MessagingDatabaseOwner(g.w.f_2.a_2<MessagingDatabase> databaseBuilder) {
        this.databaseBuilder = databaseBuilder;
    }

    public MessagingDatabaseOwner(Context context) {
        this(createDatabaseBuilder(context));
    }

    private static g.w.f_2.a_2<MessagingDatabase> createDatabaseBuilder(Context context) {
        g.w.f_2.a_2<MessagingDatabase> builder = e.a(context, MessagingDatabase.class, MessagingDatabaseOwnerKt.DATABASE_NAME);
        // Each migration moves the schema up one version, covering 1 through 10 without gaps.
        builder.a(MessagingDatabaseMigrationsKt.MIGRATION_1_2, MessagingDatabaseMigrationsKt.MIGRATION_2_3,
                MessagingDatabaseMigrationsKt.MIGRATION_3_4, MessagingDatabaseMigrationsKt.MIGRATION_4_5,
                MessagingDatabaseMigrationsKt.MIGRATION_5_6, MessagingDatabaseMigrationsKt.MIGRATION_6_7,
                MessagingDatabaseMigrationsKt.MIGRATION_7_8, MessagingDatabaseMigrationsKt.MIGRATION_8_9,
                MessagingDatabaseMigrationsKt.MIGRATION_9_10);
        // fall back to a destructive migration instead of requiring one
        builder.i = false;
        return builder;
    }

    private h_2<MessagingDatabase> getFlowable() {
        d_2 lazy = this.flowableDelegate;
        f_2 kProperty = delegatedProperties[0];
        return (h_2) lazy.getValue();
    }

    public MessagingDatabase getDatabase() {
        return this.database;
    }

    public void setDatabase(MessagingDatabase messagingDatabase) {
        this.database = messagingDatabase;
    }

    public boolean isDatabaseCreatedNow() {
        return this.isCreated.get();
    }

    /**
     * This only starts the build. Both result and error are dropped, so callers check
     * isDatabaseCreatedNow.
     */
    public void createDbNow(SchedulersTransformer schedulersTransformer) {
        schedulersTransformer.execute(getDatabaseFlowable())
                .a(MessagingDatabaseOwner$createDbNow$1.INSTANCE, MessagingDatabaseOwner$createDbNow$2.INSTANCE);
    }

    /**
     * Once a database is held, callers get a stream of that instance and skip the build stream.
     */
    public h_2<MessagingDatabase> getDatabaseFlowable() {
        MessagingDatabase database = getDatabase();
        if (database != null) {
            h_2<MessagingDatabase> flowable = h_2.d(database);
            if (flowable != null) {
                return flowable;
            }
        }
        return getFlowable();
    }

    /**
     * With no database held yet, the single comes from the shared build stream.
     */
    public a0<MessagingDatabase> getDatabaseSingle() {
        MessagingDatabase database = getDatabase();
        if (database != null) {
            a0<MessagingDatabase> single = getDatabaseFlowable().c(database);
            if (single != null) {
                return single;
            }
        }
        return getDatabaseFlowable().c();
    }
}
