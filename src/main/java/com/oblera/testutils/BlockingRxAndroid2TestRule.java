package com.oblera.testutils;

import c.a.d.g_2;

import d.c.b.d_2;

import org.a.b.a.a_2;

/**
 * Extends the RxJava rule so both groups of hooks are set around each test.
 */
public final class BlockingRxAndroid2TestRule extends BlockingRxJava2TestRule {
    @Override
    public a_2 apply(a_2 base, org.a.a.a_2 description) {
        d_2.b(base, "base");
        d_2.b(description, "description");
        return (a_2) new a_2() {
            @Override
            public void evaluate() throws Throwable {
                // Hooks go in before the test body and are restored after it, in reverse order of
                // installation.
                BlockingRxAndroid2TestRule.this.hookSchedulers();
                BlockingRxAndroid2TestRule.this.hookAndroidSchedulers();
                base.evaluate();
                BlockingRxAndroid2TestRule.this.restoreAndroidSchedulers();
                BlockingRxAndroid2TestRule.this.restoreSchedulers();
            }
        };
    }

    /**
     * Starts with the same call that restoreAndroidSchedulers makes, then registers the two
     * functions.
     */
    private final void hookAndroidSchedulers() {
        c.a.a.a.a_2.a();
        c.a.a.a.a_2.b((g_2) ImmediateExecutorSchedulerFunction.INSTANCE);
        c.a.a.a.a_2.a((g_2) CallableSchedulerFunction.INSTANCE);
    }

    private final void restoreAndroidSchedulers() {
        c.a.a.a.a_2.a();
    }
}
