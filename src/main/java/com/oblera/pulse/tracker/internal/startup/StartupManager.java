package com.oblera.pulse.tracker.internal.startup;

/**
 * Class used to perform all work that should be run once before starting
 * to store messages.
 */
public class StartupManager {
    public final DatabaseCleaner databaseCleaner;

    /**
     * Constructor.
     */
    public StartupManager(DatabaseCleaner databaseCleaner) {
        this.databaseCleaner = databaseCleaner;
        // Cleaning runs inside the constructor, so creating the manager already trims the database
        // once.
        this.databaseCleaner.clean();
    }
}
