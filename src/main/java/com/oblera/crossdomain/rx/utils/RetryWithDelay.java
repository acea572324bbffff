package com.oblera.crossdomain.rx.utils;

import c.a.d.g_2;
import c.a.j.a_2;
import c.a.l_2;
import c.a.p;
import c.a.s;

import java.util.concurrent.TimeUnit;

/**
 * Rx implementation of RetryMechanism that allows tunning the timing between each retry and the
 * total tries before is the job definitivelly failed
 */
public class RetryWithDelay implements g_2<l_2<? extends Throwable>, l_2<?>> {
    /**
     * retryCount lives on the instance and is not reset here, so the limit counts errors across
     * everything this instance handles.
     */
    private int maxAttempts;
    private int delayInMilliseconds;
    private int retryCount;
    private s scheduler;

    public RetryWithDelay(final int maxAttempts, final int delayInMilliseconds) {
        this(maxAttempts, delayInMilliseconds, a_2.a());
    }

    public RetryWithDelay(final int maxAttempts, final int delayInMilliseconds, final s scheduler) {
        this.retryCount = 0;
        this.maxAttempts = maxAttempts;
        this.delayInMilliseconds = delayInMilliseconds;
        this.scheduler = scheduler;
    }

    @Override
    public l_2<?> apply(final l_2<? extends Throwable> attempts) {
        return attempts
                .flatMap(new g_2<Throwable, p<?>>() {
                    @Override
                    public l_2<?> apply(Throwable e) {
                        // Pre-increment means maxAttempts counts errors, not retries. With 3, the
                        // first two errors wait delayInMilliseconds and resubscribe, and the third
                        // is passed through. With 0 or 1, the first error is passed through.
                        if (++retryCount < maxAttempts) {
                            return l_2.timer(delayInMilliseconds, TimeUnit.MILLISECONDS, scheduler);
                        }
                        // Max retries hit. Just pass the error along.
                        return l_2.error(e);
                    }
                });
    }
}
