package com.oblera.testutils;

import c.a.d.g_2;
import c.a.j.a_2;
import c.a.s;

import d.c.b.d_2;

/**
 * Whatever scheduler is passed in, the result is always a_2.c(); the single instance is INSTANCE.
 */
final class HookSchedulerFunction4<T, R> implements g_2<s, s> {
    public static final HookSchedulerFunction4 INSTANCE;

    @Override
    public final s apply(s it) {
        d_2.b(it, "it");
        return a_2.c();
    }

    private HookSchedulerFunction4() {
    }

    static {
        INSTANCE = new HookSchedulerFunction4<>();
    }
}
