/*
 * Wraps a test Statement so that, while it runs, RxJava's worker schedulers and RxAndroid's
 * main-thread scheduler run work on the calling thread. Hooks go in before the test body and are
 * cleared in a finally block in reverse order, so a failing test still leaves both plugin
 * registries reset.
 */
package com.oblera.testutils;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.junit.runners.model.Statement;

public final class BlockingRxAndroid2TestRule extends BlockingRxJava2TestRule {
    @Override
    public Statement apply(Statement base, org.junit.runner.Description description) {
        Intrinsics.checkParameterIsNotNull(base, "base");
        Intrinsics.checkParameterIsNotNull(description, "description");
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                BlockingRxAndroid2TestRule.this.hookSchedulers();
                BlockingRxAndroid2TestRule.this.hookAndroidSchedulers();
                try {
                    base.evaluate();
                } finally {
                    BlockingRxAndroid2TestRule.this.restoreAndroidSchedulers();
                    BlockingRxAndroid2TestRule.this.restoreSchedulers();
                }
            }
        };
    }

    /**
     * reset() first drops handlers left by earlier code. The init handler answers with trampoline
     * without calling its Callable, so the default main-thread scheduler is never built.
     */
    private final void hookAndroidSchedulers() {
        io.reactivex.android.plugins.RxAndroidPlugins.reset();
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler((Function) ImmediateExecutorSchedulerFunction.INSTANCE);
        io.reactivex.android.plugins.RxAndroidPlugins.setInitMainThreadSchedulerHandler((Function) CallableSchedulerFunction.INSTANCE);
    }

    private final void restoreAndroidSchedulers() {
        io.reactivex.android.plugins.RxAndroidPlugins.reset();
    }
}
