/*
 * Base for refresh schedulers: it keeps the interval, the callback and the time of the last
 * refresh, and subclasses implement start and stop. getInitialDelay lets a restart wait only for
 * what remains of the current interval.
 */
package com.oblera.android.houstonsdk.refresh;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class RefreshScheduler {

    public RefreshScheduler(final long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    /**
     * Calls stop(), forces an immediate refresh and schedules a new one.
     */
    public final void forceStart() {
        stop();
        // Zero makes the elapsed time exceed any interval, so getInitialDelay returns 0 and start
        // refreshes at once.
        lastRefresh = 0L;
        start();
    }

    public abstract void start();

    public abstract void stop();

    public final long getRefreshInterval() {
        return refreshInterval;
    }

    public final long getInitialDelay() {
        final long elapsed = System.currentTimeMillis() - lastRefresh;
        // With an interval of 60000 and a last refresh 20000 ms ago this gives 40000; after 70000
        // ms it gives 0.
        return elapsed >= refreshInterval ? 0L : refreshInterval - elapsed;
    }

    public final Function0<Unit> getCallback() {
        return callback;
    }

    public final long getLastRefresh() {
        return lastRefresh;
    }

    public final void setLastRefresh(final long lastRefresh) {
        this.lastRefresh = lastRefresh;
    }

    public final void setCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    public final long refreshInterval;

    public Function0<Unit> callback;

    public long lastRefresh;
}
