package com.oblera.testutils;

import c.a.d.g_2;
import c.a.j.a_2;
import c.a.s;

import d.c.b.d_2;

import java.util.concurrent.Callable;

/**
 * The callable is never invoked. It is only passed to d_2.b, and the result always comes from
 * a_2.c().
 */
final class CallableSchedulerFunction<T, R> implements g_2<Callable<s>, s> {
    public static final CallableSchedulerFunction INSTANCE;

    @Override
    public final s apply(Callable<s> it) {
        d_2.b(it, "it");
        return a_2.c();
    }

    private CallableSchedulerFunction() {
    }

    static {
        INSTANCE = new CallableSchedulerFunction<>();
    }
}
