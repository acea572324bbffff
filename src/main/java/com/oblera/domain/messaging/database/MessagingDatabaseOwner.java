/*
 * Owns the Room messaging database, creating it lazily and handing it out as RxJava streams. A
 * builder, either injected or made from a Context with migrations, is kept until first demand. The
 * shared Flowable from the lazy delegate then runs the build callable, which stores the result in
 * database and sets isCreated. Once the database is stored, callers get it directly through
 * Flowable.just. createDbNow subscribes only to force that build ahead of use.
 */
package com.oblera.domain.messaging.database;

import androidx.room.Room;

import android.content.Context;

import com.oblera.domain.messaging.action.SchedulersTransformer;
import com.oblera.domain.messaging.utils.Mockable;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Single;
import io.reactivex.Flowable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


@Mockable
public class MessagingDatabaseOwner {
    /**
     * Kotlin property metadata for the lazily delegated flowable property, filled once in the
     * static block.
     */
    public static final KProperty[] delegatedProperties;
    public final androidx.room.RoomDatabase.Builder<MessagingDatabase> databaseBuilder;
    /**
     * Created on the first getFlowable call; Kotlin's default lazy is synchronized, so each owner
     * gets one shared Flowable.
     */
    public final Lazy flowableDelegate = LazyKt.lazy(new MessagingDatabaseOwner$flowable$2(this));
    /**
     * Becomes true only after the build callable has stored the database.
     */
    public final AtomicBoolean isCreated = new AtomicBoolean(false);
    public MessagingDatabase database = null;

    static {
        PropertyReference1Impl flowableProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MessagingDatabaseOwner.class), "flowable", "getFlowable()Lio/reactivex/Flowable;");
        Reflection.property1(flowableProperty);
        delegatedProperties = new KProperty[] {flowableProperty};
    }

    /**
     * Takes any prepared builder; nothing is built until the database is first requested.
     */
    public MessagingDatabaseOwner(androidx.room.RoomDatabase.Builder<MessagingDatabase> databaseBuilder) {
        this.databaseBuilder = databaseBuilder;
    }

    public MessagingDatabaseOwner(Context context) {
        this(createDatabaseBuilder(context));
    }

    private static androidx.room.RoomDatabase.Builder<MessagingDatabase> createDatabaseBuilder(Context context) {
        androidx.room.RoomDatabase.Builder<MessagingDatabase> builder = Room.databaseBuilder(context, MessagingDatabase.class, MessagingDatabaseOwnerKt.DATABASE_NAME);
        // Registers the stepwise migrations named for versions 1 through 10.
        builder.addMigrations(MessagingDatabaseMigrationsKt.getMIGRATION_1_2(), MessagingDatabaseMigrationsKt.getMIGRATION_2_3(),
                MessagingDatabaseMigrationsKt.getMIGRATION_3_4(), MessagingDatabaseMigrationsKt.getMIGRATION_4_5(),
                MessagingDatabaseMigrationsKt.getMIGRATION_5_6(), MessagingDatabaseMigrationsKt.getMIGRATION_6_7(),
                MessagingDatabaseMigrationsKt.getMIGRATION_7_8(), MessagingDatabaseMigrationsKt.getMIGRATION_8_9(),
                MessagingDatabaseMigrationsKt.getMIGRATION_9_10());
        // fall back to a destructive migration instead of requiring one
        builder.fallbackToDestructiveMigration();
        return builder;
    }

    private Flowable<MessagingDatabase> getFlowable() {
        Lazy lazy = this.flowableDelegate;
        return (Flowable) lazy.getValue();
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
     * Subscribes with no-op callbacks only to force the build on the schedulers the transformer
     * applies; any error is swallowed.
     */
    public void createDbNow(SchedulersTransformer schedulersTransformer) {
        schedulersTransformer.execute(getDatabaseFlowable())
                .subscribe(MessagingDatabaseOwner$createDbNow$1.INSTANCE, MessagingDatabaseOwner$createDbNow$2.INSTANCE);
    }

    /**
     * Returns Flowable.just of the stored database once it exists; before that, it returns the
     * shared lazy Flowable that builds it.
     */
    public Flowable<MessagingDatabase> getDatabaseFlowable() {
        MessagingDatabase database = getDatabase();
        if (database != null) {
            Flowable<MessagingDatabase> flowable = Flowable.just(database);
            if (flowable != null) {
                return flowable;
            }
        }
        return getFlowable();
    }

    /**
     * With a stored database, first(database) emits it at once; otherwise singleOrError waits for
     * the build's single item and fails with the build's error if it throws.
     */
    public Single<MessagingDatabase> getDatabaseSingle() {
        MessagingDatabase database = getDatabase();
        if (database != null) {
            Single<MessagingDatabase> single = getDatabaseFlowable().first(database);
            if (single != null) {
                return single;
            }
        }
        return getDatabaseFlowable().singleOrError();
    }
}
