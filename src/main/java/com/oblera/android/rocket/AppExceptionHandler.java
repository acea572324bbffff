package com.oblera.android.rocket;

import timber.log.Timber;

/**
 * Default handler for uncaught exceptions: the exception is logged, so the crash tree records it,
 * then handed to the handler that was the default before this one, which ends the process as
 * usual. With no earlier handler, only the log is written.
 */
public final class AppExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler;

    public AppExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Timber.e(throwable, "Uncaught exception in thread %s", thread.getName());
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
