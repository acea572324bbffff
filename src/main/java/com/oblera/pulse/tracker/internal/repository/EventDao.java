package com.oblera.pulse.tracker.internal.repository;

import java.util.List;

/**
 * Access to the stored events, oldest first.
 */
public abstract class EventDao {

    /**
     * Stores a new event; an id of 0 lets the database assign one.
     */
    public abstract void add(Event event);

    public abstract void update(List<Event> events);

    public abstract void delete(Event event);

    public abstract void delete(List<Event> events);

    public abstract void deleteEventsForIdentity(long identityId);

    /**
     * The oldest events of the identity, at most 100 at a time.
     */
    public abstract List<Event> getEventsForIdentity(long identityId);

    /**
     * The oldest stored event, or null when there is none.
     */
    public abstract Event getOldest();
}
