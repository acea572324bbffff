package com.oblera.testutils;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

/**
 * The incoming scheduler is only passed to Intrinsics.checkParameterIsNotNull; the result is built from ImmediateExecutor
 * instead.
 */
final class ImmediateExecutorSchedulerFunction<T, R> implements Function<Scheduler, Scheduler> {
    public static final ImmediateExecutorSchedulerFunction INSTANCE;

    @Override
    public final Scheduler apply(Scheduler it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Schedulers.from(ImmediateExecutor.INSTANCE);
    }

    private ImmediateExecutorSchedulerFunction() {
    }

    static {
        // The constructor is private, so this is the only instance.
        INSTANCE = new ImmediateExecutorSchedulerFunction<>();
    }
}
