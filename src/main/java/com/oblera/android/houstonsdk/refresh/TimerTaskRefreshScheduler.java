/*
 * Runs the refresh callback on a named java.util.Timer thread, first after getInitialDelay and
 * then once per refresh interval. Each start cancels any earlier Timer and builds a new one.
 * lastRefresh is set after each callback returns, and this feeds the initial delay of the next
 * start.
 */
package com.oblera.android.houstonsdk.refresh;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimerTaskRefreshScheduler extends RefreshScheduler {

    public Timer timer;

    public static final String TIMER_TASK_NAME = "HoustonSDKRefresh";
    public static final Companion Companion = new Companion();

    public TimerTaskRefreshScheduler(final long refreshInterval) {
        super(refreshInterval);
    }

    @Override
    public void start() {
        // A cancelled Timer cannot schedule again, so the old one is stopped and a fresh one is
        // created.
        stop();

        timer = new Timer(TIMER_TASK_NAME);

        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                invokeCallback();
            }
        };

        Timer timer = this.timer;
        if (timer == null) {
            return;
        }

        Log.v("HoustonSDK", "Scheduling timer");
        // This overload runs with a fixed delay, so each period counts from when the previous run
        // actually started.
        timer.schedule(task, getInitialDelay(), getRefreshInterval());
    }

    @Override
    public void stop() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            // purge drops the cancelled tasks from the timer queue.
            timer.purge();
        }
    }

    private void invokeCallback() {
        Log.v("HoustonSDK", "Timer fired");
        Function0<Unit> callback = getCallback();
        if (callback != null) {
            callback.invoke();
            // The time is recorded only when a callback ran, so a missing callback leaves the next
            // initial delay unchanged.
            setLastRefresh(System.currentTimeMillis());
        } else {
            Log.e("HoustonSDK", "No ConfigsFetcherListener set!");
        }
    }

    public static final class Companion {

        public Companion() {

        }
    }
}
