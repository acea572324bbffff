package com.oblera.testutils;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

/**
 * The callable is never invoked. It is only passed to Intrinsics.checkParameterIsNotNull, and the
 * result always comes from Schedulers.trampoline().
 */
final class CallableSchedulerFunction<T, R> implements Function<Callable<Scheduler>, Scheduler> {
    public static final CallableSchedulerFunction INSTANCE;

    @Override
    public final Scheduler apply(Callable<Scheduler> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Schedulers.trampoline();
    }

    private CallableSchedulerFunction() {
    }

    static {
        INSTANCE = new CallableSchedulerFunction<>();
    }
}
