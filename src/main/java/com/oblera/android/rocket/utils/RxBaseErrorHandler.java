/*
 * Handles errors passed to an RxJava error consumer: UndeliverableException is only logged, while
 * any other throwable is handed to the current thread's uncaught exception handler.
 */
package com.oblera.android.rocket.utils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.exceptions.UndeliverableException;

import timber.log.Timber;

public final class RxBaseErrorHandler implements Consumer<Throwable> {
    public void accept(Throwable throwable) {
        // UndeliverableException wraps errors that arrived after a subscriber could no longer
        // receive them.
        if (!(throwable instanceof UndeliverableException)) {
            Thread thread = Thread.currentThread();
            Intrinsics.checkExpressionValueIsNotNull(thread, "Thread.currentThread()");
            Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
            handler.uncaughtException(Thread.currentThread(), throwable);
        } else {
            Timber.e(throwable, "Error thrown but not processed by subscriber", new Object[0]);
        }
    }

}
