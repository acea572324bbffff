package com.oblera.testutils;

import c.a.d.g_2;
import c.a.j.a_2;
import c.a.s;

import d.c.b.d_2;

/**
 * The input scheduler is discarded and a_2.c() is returned every time; use INSTANCE.
 */
final class HookSchedulerFunction3<T, R> implements g_2<s, s> {
    public static final HookSchedulerFunction3 INSTANCE;

    @Override
    public final s apply(s it) {
        d_2.b(it, "it");
        return a_2.c();
    }

    private HookSchedulerFunction3() {
    }

    static {
        INSTANCE = new HookSchedulerFunction3<>();
    }
}
