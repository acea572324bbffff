/*
 * Runs and cancels runnables through one Handler bound to the main Looper, so scheduled work
 * always executes on the main thread; cancel removes every pending post of the same runnable.
 */
package com.oblera.android.houstonsdk.refresh;

import android.os.Handler;
import android.os.Looper;

public class HandlerSchedulerImpl implements HandlerScheduler {

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void cancel(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    @Override
    public void schedule(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
