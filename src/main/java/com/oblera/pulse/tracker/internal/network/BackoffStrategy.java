package com.oblera.pulse.tracker.internal.network;

import java.util.Random;

/**
 *  Class that holds the strategy for the exponential backoff, used to postpone task executions
 *  that failed due to a communication error with the server.
 *
 *  The class holds a base delay, that is the minimum delay to be applied to the first task retry.
 *  The backoff delay doubles for each failed attempt, applying the delay calculated
 *  using the formula: {@code 2^(attemptNumber-1) * baseDelay}, where {@code attemptNumber} is the
 *  number of failed attempts so far.
 */
public class BackoffStrategy {
    public final long baseDelay;

    public BackoffStrategy(long baseDelay) {
        this.baseDelay = baseDelay;
    }

    public static BackoffStrategy create(long baseDelay, Random random) {
        // Jitter is a random fraction of baseDelay, so the stored base falls between baseDelay and
        // just under twice it. Example: 20000 ms with nextFloat 0.25 gives 25000 ms.
        long jitter = random != null ? (long)(random.nextFloat() * baseDelay) : 0;
        return new BackoffStrategy(baseDelay + jitter);
    }

    public long getBackoffDelay(int failedAttemptCount) {
        // Zero or negative counts mean no delay. Count 3 with a 25000 ms base gives 25000 * 4 =
        // 100000 ms.
        return failedAttemptCount > 0 ? baseDelay * (1L << failedAttemptCount - 1) : 0;
    }
}
