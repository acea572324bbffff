/*
 * Executor that runs each Runnable synchronously on the calling thread before execute returns, so
 * its exceptions reach the caller.
 */
package com.oblera.testutils;

import java.util.concurrent.Executor;

final class ImmediateExecutor implements Executor {
    public static final ImmediateExecutor INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }

    private ImmediateExecutor() {
    }

    static {
        INSTANCE = new ImmediateExecutor();
    }
}
