package com.oblera.testutils;

import c.a.d.g_2;
import c.a.j.a_2;
import c.a.s;

import d.c.b.d_2;

import java.util.concurrent.Executor;

/**
 * The incoming scheduler is only passed to d_2.b; the result is built from ImmediateExecutor
 * instead.
 */
final class ImmediateExecutorSchedulerFunction<T, R> implements g_2<s, s> {
    public static final ImmediateExecutorSchedulerFunction INSTANCE;

    @Override
    public final s apply(s it) {
        d_2.b(it, "it");
        return a_2.a((Executor) ImmediateExecutor.INSTANCE);
    }

    private ImmediateExecutorSchedulerFunction() {
    }

    static {
        // The constructor is private, so this is the only instance.
        INSTANCE = new ImmediateExecutorSchedulerFunction<>();
    }
}
