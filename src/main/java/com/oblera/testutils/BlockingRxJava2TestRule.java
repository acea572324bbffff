package com.oblera.testutils;

import c.a.d.g_2;

import d.c.b.d_2;

import org.a.b.a.a_2;

/**
 * Wraps a test body so scheduler hooks are set before it runs and restored after it.
 */
public class BlockingRxJava2TestRule {
    public a_2 apply(a_2 base, org.a.a.a_2 description) {
        d_2.b(base, "base");
        d_2.b(description, "description");
        return (a_2) new a_2() {
            @Override
            public void evaluate() throws Throwable {
                BlockingRxJava2TestRule.this.hookSchedulers();
                base.evaluate();
                BlockingRxJava2TestRule.this.restoreSchedulers();
            }
        };
    }

    /**
     * Final and protected so the Android rule reuses this exact sequence. It starts with the call
     * restoreSchedulers makes, then registers four functions.
     */
    protected final void hookSchedulers() {
        c.a.h.a_2.c();
        c.a.h.a_2.f((g_2) HookSchedulerFunction1.INSTANCE);
        c.a.h.a_2.a((g_2) HookSchedulerFunction2.INSTANCE);
        c.a.h.a_2.g((g_2) HookSchedulerFunction3.INSTANCE);
        c.a.h.a_2.i((g_2) HookSchedulerFunction4.INSTANCE);
    }

    protected final void restoreSchedulers() {
        c.a.h.a_2.c();
    }
}
