package com.oblera.domain.messaging.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import com.oblera.domain.messaging.base.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Class that enables delayed retries.
 * It has a maximum number of attempts with a delay of the specified milliseconds in between.
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    public int maxAttempts;
    public int delayInMilliseconds;
    public Scheduler scheduler;
    /**
     * Counts errors over the life of this instance and is never reset, so several streams using
     * one instance share one budget.
     */
    public int retryCount = 0;

    public RetryWithDelay(final int maxAttempts, final int delayInMilliseconds) {
        this(maxAttempts, delayInMilliseconds, Schedulers.computation());
    }

    public RetryWithDelay(final int maxAttempts, final int delayInMilliseconds, final Scheduler scheduler) {
        this.maxAttempts = maxAttempts;
        this.delayInMilliseconds = delayInMilliseconds;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(throwable -> {
           // With maxAttempts 3, errors one and two are retried after the delay and the third is
           // passed on, so the source runs at most three times. A maxAttempts of 1 or less retries
           // nothing.
           if (++retryCount < maxAttempts) {
               // When this Observable calls onNext, the original Observable will be retried (resubscribed).
               return Observable.timer(delayInMilliseconds, TimeUnit.MILLISECONDS, scheduler);
           }
           // Max retries hit. Just pass the error along.
           return Observable.error(throwable);
       });
    }
}
