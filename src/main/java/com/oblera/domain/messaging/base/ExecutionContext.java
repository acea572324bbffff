/*
 * Pairs two RxJava schedulers: one where subscription work runs and one where results are
 * observed. The constructor rejects a null for either through the Kotlin intrinsic check. The
 * static factories forward to the shared Companion. createIoMainThread runs work on the IO pool
 * and delivers on the Android main thread. createIo uses the IO pool for both.
 */
package com.oblera.domain.messaging.base;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutionContext {
    /**
     * One shared holder created at class load; both static factories delegate to it.
     */
    public static final Companion Companion = new Companion(null);
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public final Scheduler getSubscribeScheduler() {
        return this.subscribeScheduler;
    }

    public final Scheduler getObserveScheduler() {
        return this.observeScheduler;
    }

    public ExecutionContext(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        if (subscribeScheduler == null) {
            Intrinsics.checkParameterIsNotNull(subscribeScheduler, "subscribeScheduler");
            throw null;
        }
        if (observeScheduler != null) {
            this.subscribeScheduler = subscribeScheduler;
            this.observeScheduler = observeScheduler;
        } else {
            Intrinsics.checkParameterIsNotNull(observeScheduler, "observeScheduler");
            throw null;
        }
    }

    public static final ExecutionContext createIoMainThread() {
        return Companion.createIoMainThread();
    }

    public static final ExecutionContext createIo() {
        return Companion.createIo();
    }

    public static final class Companion {
        public final ExecutionContext createIoMainThread() {
            Scheduler subscribe = Schedulers.io();
            // Each scheduler is checked for null before construction, so a null from either
            // library call fails here with the expression named in the message.
            Intrinsics.checkExpressionValueIsNotNull(subscribe, "Schedulers.io()");
            Scheduler observe = AndroidSchedulers.mainThread();
            Intrinsics.checkExpressionValueIsNotNull(observe, "AndroidSchedulers.mainThread()");
            return new ExecutionContext(subscribe, observe);
        }

        public final ExecutionContext createIo() {
            Scheduler subscribe = Schedulers.io();
            Intrinsics.checkExpressionValueIsNotNull(subscribe, "Schedulers.io()");
            Scheduler observe = Schedulers.io();
            Intrinsics.checkExpressionValueIsNotNull(observe, "Schedulers.io()");
            return new ExecutionContext(subscribe, observe);
        }

        public Companion() {
        }

        /**
         * Takes the marker only to select this overload and ignores it, delegating to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
