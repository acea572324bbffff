package com.oblera.testutils;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns Schedulers.trampoline() for any scheduler it receives; the private constructor leaves INSTANCE as the
 * only instance.
 */
final class HookSchedulerFunction2<T, R> implements Function<Scheduler, Scheduler> {
    public static final HookSchedulerFunction2 INSTANCE;

    @Override
    public final Scheduler apply(Scheduler it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Schedulers.trampoline();
    }

    private HookSchedulerFunction2() {
    }

    static {
        INSTANCE = new HookSchedulerFunction2<>();
    }
}
