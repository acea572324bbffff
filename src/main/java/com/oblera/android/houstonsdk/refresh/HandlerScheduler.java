package com.oblera.android.houstonsdk.refresh;

/**
 * Runs a runnable after a delay, and cancels one that is still pending.
 */
public interface HandlerScheduler {

    void schedule(Runnable runnable, long delayMillis);

    void cancel(Runnable runnable);
}
