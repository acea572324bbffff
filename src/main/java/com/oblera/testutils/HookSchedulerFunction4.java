package com.oblera.testutils;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whatever scheduler is passed in, the result is always Schedulers.trampoline(); the single instance is INSTANCE.
 */
final class HookSchedulerFunction4<T, R> implements Function<Scheduler, Scheduler> {
    public static final HookSchedulerFunction4 INSTANCE;

    @Override
    public final Scheduler apply(Scheduler it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Schedulers.trampoline();
    }

    private HookSchedulerFunction4() {
    }

    static {
        INSTANCE = new HookSchedulerFunction4<>();
    }
}
