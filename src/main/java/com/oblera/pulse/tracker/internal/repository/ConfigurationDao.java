package com.oblera.pulse.tracker.internal.repository;

/**
 * Access to the single stored Configuration row.
 */
public abstract class ConfigurationDao {

    /**
     * The stored configuration, or null when none was downloaded yet.
     */
    public abstract Configuration get();

    /**
     * Stores the configuration, replacing the one stored before.
     */
    public abstract void insert(Configuration configuration);
}
