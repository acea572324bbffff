package com.oblera.domain.messaging.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import org.reactivestreams.Publisher;

/**
 * Class that enables delayed retries.
 * It has a maximum number of attempts with a delay of the specified milliseconds in between.
 */
public class SingleRetryWithDelay implements com.oblera.domain.messaging.base.Function<Flowable<? extends Throwable>, Publisher<?>> {

	public int maxAttempts;
	public int delayInMilliseconds;
	public Scheduler scheduler;
	/**
	 * Counts errors over the life of this instance and is never reset.
	 */
	public int retryCount = 0;

	public SingleRetryWithDelay(final int maxAttempts, final int delayInMilliseconds, final Scheduler scheduler) {
		this.maxAttempts = maxAttempts;
		this.delayInMilliseconds = delayInMilliseconds;
		this.scheduler = scheduler;
	}

	@Override
	public Publisher<?> apply(Flowable<? extends Throwable> attempts) {
		com.oblera.domain.messaging.base.Function<Throwable, Publisher<?>> retryFunction = throwable -> {
			// With maxAttempts 3 the source is subscribed at most three times. A maxAttempts of 1
			// or less passes the first error on.
			if (++retryCount < maxAttempts) {
				// An emission here makes the source retry (resubscribe) after the delay.
				return Flowable.timer(delayInMilliseconds, TimeUnit.MILLISECONDS, scheduler);
			}
			// Max retries hit.
			return Flowable.error(throwable);
		};
		return attempts.flatMap(retryFunction);
	}
}
