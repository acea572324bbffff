package com.oblera.testutils;

import c.a.d.g_2;
import c.a.j.a_2;
import c.a.s;

import d.c.b.d_2;

/**
 * Ignores the scheduler it receives and always returns a_2.c(); shared through INSTANCE.
 */
final class HookSchedulerFunction1<T, R> implements g_2<s, s> {
    public static final HookSchedulerFunction1 INSTANCE;

    @Override
    public final s apply(s it) {
        d_2.b(it, "it");
        return a_2.c();
    }

    private HookSchedulerFunction1() {
    }

    static {
        INSTANCE = new HookSchedulerFunction1<>();
    }
}
