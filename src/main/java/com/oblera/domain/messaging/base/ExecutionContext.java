package com.oblera.domain.messaging.base;

import m.e.Scheduler;
import m.e.g0.a.AndroidSchedulers;
import m.e.q0.Schedulers;

import o.v.c.DefaultConstructorMarker;
import o.v.c.Intrinsics;

/**
 * Pairs the scheduler work is subscribed on with the scheduler results are observed on. Both are
 * required.
 */
public final class ExecutionContext {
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
        // A null scheduler always ends in a throw, so both getters always return non-null.
        if (subscribeScheduler == null) {
            Intrinsics.a("subscribeScheduler");
            throw null;
        }
        if (observeScheduler != null) {
            this.subscribeScheduler = subscribeScheduler;
            this.observeScheduler = observeScheduler;
        } else {
            Intrinsics.a("observeScheduler");
            throw null;
        }
    }

    public static final class Companion {
        /**
         * Work is subscribed on a Schedulers pool, and results are delivered on the Android main
         * thread.
         */
        public final ExecutionContext createIoMainThread() {
            Scheduler subscribe = Schedulers.b();
            Intrinsics.a(subscribe, "Schedulers.io()");
            Scheduler observe = AndroidSchedulers.mainThread();
            Intrinsics.a(observe, "AndroidSchedulers.mainThread()");
            return new ExecutionContext(subscribe, observe);
        }

        /**
         * The same Schedulers call is used for both sides, so results are never moved to the main
         * thread.
         */
        public final ExecutionContext createIo() {
            Scheduler subscribe = Schedulers.b();
            Intrinsics.a(subscribe, "Schedulers.io()");
            Scheduler observe = Schedulers.b();
            Intrinsics.a(observe, "Schedulers.io()");
            return new ExecutionContext(subscribe, observe);
        }

        public Companion() {
        }

        /**
         * Only delegates to the no-argument constructor. The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
