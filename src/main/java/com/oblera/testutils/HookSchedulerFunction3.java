package com.oblera.testutils;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

/**
 * The input scheduler is discarded and Schedulers.trampoline() is returned every time; use INSTANCE.
 */
final class HookSchedulerFunction3<T, R> implements Function<Scheduler, Scheduler> {
    public static final HookSchedulerFunction3 INSTANCE;

    @Override
    public final Scheduler apply(Scheduler it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Schedulers.trampoline();
    }

    private HookSchedulerFunction3() {
    }

    static {
        INSTANCE = new HookSchedulerFunction3<>();
    }
}
