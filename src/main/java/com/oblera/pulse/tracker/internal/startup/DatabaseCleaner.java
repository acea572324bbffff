package com.oblera.pulse.tracker.internal.startup;

import com.oblera.pulse.tracker.internal.repository.CleanerDao;

/**
 * Deletes old records from the Pulse database according to allowed size
 * constraints.
 */
public class DatabaseCleaner {

    /**
     * Default highest number of events kept in the database.
     */
    public static final int MAX_EVENTS = 1000;

    /**
     * Default highest number of identities kept in the database.
     */
    public static final int MAX_IDENTITIES = 1000;

    public final CleanerDao cleanerDao;
    public final int maxEvents;
    public final int maxIdentities;

    /**
     * Constructor using the default limits.
     */
    public DatabaseCleaner(CleanerDao cleanerDao) {
        // Both limits default to 1000 records each when no custom values are given.
        this(cleanerDao, MAX_EVENTS, MAX_IDENTITIES);
    }

    /**
     * Constructor with custom limits.
     */
    public DatabaseCleaner(CleanerDao cleanerDao, int maxEvents, int maxIdentities) {
        this.cleanerDao = cleanerDao;
        this.maxEvents = maxEvents;
        this.maxIdentities = maxIdentities;
    }

    /**
     * Deletes old records from the Pulse database according to allowed size
     * constraints.
     */
    public void clean() {
        // The limits go to the DAO unchecked, so zero, negative or very large values are handled
        // however the DAO handles them.
        cleanerDao.clean(maxEvents, maxIdentities);
    }
}
