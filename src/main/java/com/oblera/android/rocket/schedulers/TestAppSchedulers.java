/*
 * Implements ExecutionSchedulers with the trampoline scheduler for all three roles. Work scheduled
 * on any of them runs on the calling thread, queued and run in order, instead of on a pool or the
 * Android main thread.
 */
package com.oblera.android.rocket.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class TestAppSchedulers implements ExecutionSchedulers {

    @Override
    public Scheduler computation() {
        // Throws if the library returned null; otherwise each of the three methods returns the
        // same trampoline scheduler.
        Scheduler trampoline = Schedulers.trampoline();
        Intrinsics.checkExpressionValueIsNotNull(trampoline, "Schedulers.trampoline()");
        return trampoline;
    }

    @Override
    public Scheduler io() {
        Scheduler trampoline = Schedulers.trampoline();
        Intrinsics.checkExpressionValueIsNotNull(trampoline, "Schedulers.trampoline()");
        return trampoline;
    }

    @Override
    public Scheduler ui() {
        Scheduler trampoline = Schedulers.trampoline();
        Intrinsics.checkExpressionValueIsNotNull(trampoline, "Schedulers.trampoline()");
        return trampoline;
    }
}
