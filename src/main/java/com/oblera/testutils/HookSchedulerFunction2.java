package com.oblera.testutils;

import c.a.d.g_2;
import c.a.j.a_2;
import c.a.s;

import d.c.b.d_2;

/**
 * Returns a_2.c() for any scheduler it receives; the private constructor leaves INSTANCE as the
 * only instance.
 */
final class HookSchedulerFunction2<T, R> implements g_2<s, s> {
    public static final HookSchedulerFunction2 INSTANCE;

    @Override
    public final s apply(s it) {
        d_2.b(it, "it");
        return a_2.c();
    }

    private HookSchedulerFunction2() {
    }

    static {
        INSTANCE = new HookSchedulerFunction2<>();
    }
}
