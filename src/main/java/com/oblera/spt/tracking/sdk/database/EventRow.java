package com.oblera.spt.tracking.sdk.database;

/**
 * One stored event: its row id, its JSON as it will be sent, and how often sending it failed.
 */
public class EventRow {
    private final long id;
    private final String event;
    private final int retryCount;

    public EventRow(long id, String event, int retryCount) {
        this.id = id;
        this.event = event;
        this.retryCount = retryCount;
    }

    public long getId() {
        return id;
    }

    public String getEvent() {
        return event;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
