package com.oblera.pulse.tracker.internal.repository;

/**
 * Trims the Event and Identity tables to their newest rows. CleanerDao_Impl holds the statements
 * and runs clean in one transaction.
 */
public abstract class CleanerDao {

    public void clean(int maxEvents, int maxIdentities) {
        trimEvents(maxEvents);
        trimIdentities(maxIdentities);
    }

    /**
     * Keeps the newest maxEvents events.
     */
    public abstract void trimEvents(int maxEvents);

    /**
     * Keeps the newest maxIdentities identities.
     */
    public abstract void trimIdentities(int maxIdentities);
}
