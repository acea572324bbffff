package com.oblera.pulse.tracker.internal.repository;

/**
 * Access to the stored identities. Ids grow by one with each identity, so the newest has the
 * highest id.
 */
public abstract class IdentityDao {

    public abstract void add(Identity identity);

    public abstract void update(Identity identity);

    /**
     * Deletes every identity older than currentId.
     */
    public abstract void deletePrevious(long currentId);

    /**
     * The identity with this id, or null.
     */
    public abstract Identity get(long id);

    /**
     * The newest identity, ready or not, or null.
     */
    public abstract Identity getLast();

    /**
     * The newest ready identity, or null.
     */
    public abstract Identity getLastReady();

    /**
     * The oldest identity that is not ready yet, or null.
     */
    public abstract Identity getOldestNotReady();
}
