/*
 * Scheduler handler that the RxJava plugins call with the default scheduler.
 * Schedulers.trampoline() queues work and runs it on the current thread.
 */
package com.oblera.testutils;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the scheduler it receives and always returns Schedulers.trampoline(); shared through INSTANCE.
 */
final class HookSchedulerFunction1<T, R> implements Function<Scheduler, Scheduler> {
    public static final HookSchedulerFunction1 INSTANCE;

    @Override
    public final Scheduler apply(Scheduler it) {
        // A null scheduler throws here before trampoline is returned.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Schedulers.trampoline();
    }

    private HookSchedulerFunction1() {
    }

    static {
        INSTANCE = new HookSchedulerFunction1<>();
    }
}
