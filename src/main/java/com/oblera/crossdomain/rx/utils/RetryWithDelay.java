/*
 * Shaped as an RxJava retryWhen handler. Each error is turned either into a timer, whose tick
 * triggers another try after the delay, or into the error itself, which stops retrying. The
 * counter lives on the instance and is never reset, so one instance counts errors across every
 * stream it handles.
 */
package com.oblera.crossdomain.rx.utils;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * Rx implementation of RetryMechanism that allows tunning the timing between each retry and the
 * total tries before is the job definitivelly failed
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    private int maxAttempts;
    private int delayInMilliseconds;
    private int retryCount;
    private Scheduler scheduler;

    public RetryWithDelay(final int maxAttempts, final int delayInMilliseconds) {
        this(maxAttempts, delayInMilliseconds, Schedulers.computation());
    }

    public RetryWithDelay(final int maxAttempts, final int delayInMilliseconds, final Scheduler scheduler) {
        this.retryCount = 0;
        this.maxAttempts = maxAttempts;
        this.delayInMilliseconds = delayInMilliseconds;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<?> apply(final Observable<? extends Throwable> attempts) {
        return attempts
                .flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public Observable<?> apply(Throwable e) {
                        // The pre-increment makes maxAttempts include the first try. With
                        // maxAttempts 3, errors one and two are retried after the delay and the
                        // third is passed on. With maxAttempts 1 or less, the first error is
                        // passed on at once.
                        if (++retryCount < maxAttempts) {
                            return Observable.timer(delayInMilliseconds, TimeUnit.MILLISECONDS, scheduler);
                        }
                        // Max retries hit. Just pass the error along.
                        return Observable.error(e);
                    }
                });
    }
}
