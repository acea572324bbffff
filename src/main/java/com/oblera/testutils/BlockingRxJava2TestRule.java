/*
 * Wraps a test Statement so that RxJava's io, computation, new-thread and single schedulers are
 * replaced by trampoline while it runs, which makes scheduled work run on the test thread.
 * hookSchedulers and restoreSchedulers are protected so a subclass can add its own hooks around
 * them, as the Android rule does.
 */
package com.oblera.testutils;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.junit.runners.model.Statement;

public class BlockingRxJava2TestRule {
    public Statement apply(Statement base, org.junit.runner.Description description) {
        Intrinsics.checkParameterIsNotNull(base, "base");
        Intrinsics.checkParameterIsNotNull(description, "description");
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                BlockingRxJava2TestRule.this.hookSchedulers();
                try {
                    base.evaluate();
                } finally {
                    // Runs even when the test throws, so the hooks never leak into the next test.
                    BlockingRxJava2TestRule.this.restoreSchedulers();
                }
            }
        };
    }

    protected final void hookSchedulers() {
        // Clears any earlier handlers so only the four hooks below apply.
        io.reactivex.plugins.RxJavaPlugins.reset();
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler((Function) HookSchedulerFunction1.INSTANCE);
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler((Function) HookSchedulerFunction2.INSTANCE);
        io.reactivex.plugins.RxJavaPlugins.setNewThreadSchedulerHandler((Function) HookSchedulerFunction3.INSTANCE);
        io.reactivex.plugins.RxJavaPlugins.setSingleSchedulerHandler((Function) HookSchedulerFunction4.INSTANCE);
    }

    protected final void restoreSchedulers() {
        io.reactivex.plugins.RxJavaPlugins.reset();
    }
}
