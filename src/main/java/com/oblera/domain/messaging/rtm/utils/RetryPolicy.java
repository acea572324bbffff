/*
 * Computes reconnect delays and provides RxJava retryWhen handlers for two servers, all sharing
 * the counters retryCount and retryLoginFailed. calculateDelay returns zero after the first login
 * failures, then 2^retryCount seconds plus up to 9 seconds of jitter, and once retryCount passes
 * six a random wait of one to three minutes. The mc handler retries forever, while the xmpp
 * handler gives up on SASL errors and on every third retry. The counters keep growing across calls
 * until cleanCounter resets them.
 */
package com.oblera.domain.messaging.rtm.utils;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import org.jivesoftware.smack.sasl.SASLErrorException;

import timber.log.Timber;

public class RetryPolicy {
    public static final int ONE_MINUTE_IN_SECONDS = (int) TimeUnit.MINUTES.toSeconds(1);
    public static final int INIT_DELAY_AFTER_ERROR = 2;
    public static final int MAX_EXPONENTIAL_RETRIES = 6;
    // the xmpp policy gives up every 3 retries
    public static final int MAX_RETRIES_IN_XMPP_SERVER_BEFORE_CALLING_MC_SERVER = 3;
    public static final int RANDOM_DELAY_SEED_AFTER_ERROR = 10;
    public static final int MAX_RETRIES_WITHOUT_DELAY_AFTER_LOGIN_FAILED = 3;

    /**
     * Shared by both retry handlers, executeAfterDelay and calculateDelay, so a retry on one path
     * lengthens the next delay on the others.
     */
    public int retryCount = 0;
    public int retryLoginFailed = 0;
    public final Random random;
    /**
     * Never gives up. The counter rises before the delay is computed, so the first error waits 2^1
     * plus 0..9, that is 2 to 11 seconds.
     */
    public final Function<Observable<? extends Throwable>, Observable<?>> mcRetryPolicy = errors ->
            errors.flatMap(error -> {
                retryCount++;
                int seconds = calculateDelay();
                Timber.e(error, " waiting... %s", seconds);
                return Observable.timer(seconds, TimeUnit.SECONDS, Schedulers.io());
            });

    public final Function<Observable<? extends Throwable>, Observable<?>> xmppRetryPolicy = errors ->
            errors.flatMap(error -> {
                // A SASL failure is passed on without a retry, but retryLoginFailed makes the next
                // one or two delays zero.
                if (error instanceof SASLErrorException) {
                    retryLoginFailed++;
                    return Observable.error(error);
                }
                // The check uses retryCount + 1 before the increment. Starting from 0, errors
                // retry at 0 to 1 and 1 to 2, then fail at 2 without incrementing.
                // executeAfterDelay then raises the count to 3, so the next run retries at 3 to 4
                // and 4 to 5 and fails at 5.
                if ((retryCount + 1) % MAX_RETRIES_IN_XMPP_SERVER_BEFORE_CALLING_MC_SERVER == 0) {
                    return Observable.error(error);
                }
                retryCount++;
                int seconds = calculateDelay();
                Timber.e(error, " waiting %s ... ", seconds);
                return Observable.timer(seconds, TimeUnit.SECONDS, Schedulers.io());
            });

    private int calculateDelay() {
        // Only retryLoginFailed values of 1 and 2 give an immediate retry; from 3 on, the normal
        // backoff applies.
        if (retryLoginFailed > 0 && retryLoginFailed < MAX_RETRIES_WITHOUT_DELAY_AFTER_LOGIN_FAILED) {
            return 0;
        }

        if (retryCount > MAX_EXPONENTIAL_RETRIES) {
            // With retryCount 7 or more, nextInt(120) + 60 gives 60 to 179 seconds.
            return random.nextInt(ONE_MINUTE_IN_SECONDS * 2) + ONE_MINUTE_IN_SECONDS;
        }

        // For example, retryCount 3 gives 8 plus 0..9, so 8 to 17 seconds; retryCount 6 gives 64
        // to 73.
        return ((int) Math.pow(INIT_DELAY_AFTER_ERROR, retryCount)) + random.nextInt(RANDOM_DELAY_SEED_AFTER_ERROR);

    }

    /**
     * A seeded Random makes the jitter repeatable.
     */
    public RetryPolicy(Random r) {
        random = r;
    }

    public RetryPolicy() {
        random = new Random();
    }


    public void cleanCounter() {
        retryCount = 0;
        retryLoginFailed = 0;
    }

    public Observable<Boolean> executeAfterDelay(Callable<Observable<Boolean>> connect) {
        // defer moves the counter increment and the delay calculation to subscription time, so
        // each subscription advances retryCount again.
        return Observable.defer(() -> {
            retryCount++;
            // Without an explicit scheduler, Observable.timer runs on RxJava's computation
            // scheduler, unlike the handlers above, which use io().
            return Observable.timer(calculateDelay(), TimeUnit.SECONDS)
                    .flatMap(time -> connect.call());
        });
    }

    public Function<Observable<? extends Throwable>, Observable<?>> getMcRetryPolicy() {
        return this.mcRetryPolicy;
    }

    public Function<Observable<? extends Throwable>, Observable<?>> getXmppRetryPolicy() {
        return xmppRetryPolicy;
    }


    public Observable<Boolean> reconnect(boolean timeDelay,Callable<Observable<Boolean>> connect) {
        // The delay is taken when this method is called, not at subscription, and retryCount is
        // not incremented. With timeDelay false, connect runs at once, and its errors then go
        // through the xmpp handler.
        int seconds = timeDelay ? calculateDelay() : 0;
        Timber.d("reconnecting in %s ...", seconds);
        return Observable
                .timer(seconds, TimeUnit.SECONDS)
                .flatMap(
                        s ->
                                Observable.defer(connect::call)
                                        .retryWhen(this.getXmppRetryPolicy())
                );

    }
}
