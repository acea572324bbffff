package com.oblera.spt.tracking.sdk.metrics;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Process-wide counters of the tracker's work.
 */
public final class MetricsCollector {
    /**
     * Events accepted by logEvent and queued for saving.
     */
    public static final AtomicLong prePostEventsCount = new AtomicLong();
    /**
     * Events saved to the database.
     */
    public static final AtomicLong eventsCount = new AtomicLong();
    /**
     * Events the data collector accepted.
     */
    public static final AtomicLong dispatchedEvents = new AtomicLong();
    /**
     * Identify requests sent to CIS.
     */
    public static final AtomicLong cisCallCount = new AtomicLong();

    private MetricsCollector() {
    }
}
