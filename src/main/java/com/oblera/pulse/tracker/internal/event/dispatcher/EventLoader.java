/*
 * Loads one identity's stored events and packs them, in stored order, into batches whose JSON
 * length stays at most MAX_REQUEST_SIZE. Events that are not ready yet go through EventUpdater
 * first. Events still not ready afterwards, or too long on their own, are collected in the shared
 * temp list and deleted with one DAO call before the batches are returned.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

import java.util.LinkedList;
import java.util.List;

public class EventLoader {
    public final EventDao eventDao;
    public final EventUpdater eventUpdater;
    /**
     * Reused across calls and cleared after each delete, so it only holds entries while
     * getBatchesForIdentity is running.
     */
    public final List<Event> temp;

    public static final int MAX_REQUEST_SIZE = 100000;

    public EventLoader(EventDao eventDao, EventUpdater eventUpdater) {
        this.eventDao = eventDao;
        this.eventUpdater = eventUpdater;
        temp = new LinkedList<>();
    }

    public List<Batch> getBatchesForIdentity(Identity identity) {
        List<Batch> groups = new LinkedList<>();

        List<Event> events = eventDao.getEventsForIdentity(identity.id);
        for (Event event : events) {
            Event updatedEvent = updateEventIfNeeded(event, identity);

            // Packing is greedy and only ever tries the last batch: once adding an event pushes
            // that batch past 100000, the event is removed again and opens a new batch, and
            // earlier batches are never revisited, so event order is kept.
            if (updatedEvent.isReady && hasSuitableLength(updatedEvent)) {
                Batch lastGroup = groups.isEmpty() ? null : groups.get(groups.size() - 1);
                if (lastGroup != null) {
                    lastGroup.add(updatedEvent);
                    if (!hasSuitableLength(lastGroup)) {
                        lastGroup.removeLast();
                    } else {
                        continue;
                    }
                }

                Batch newGroup = new Batch();
                groups.add(newGroup);
                newGroup.add(updatedEvent);

                AssertionUtils.assertTrue(
                        "Event alone has suitable length but a brand new batch with this event hasn't. " +
                        "How is this possible?",
                        hasSuitableLength(newGroup)
                );
            } else {
                // The original event is queued, not the result of the update, so the stored row is
                // the one deleted.
                temp.add(event);
            }
        }

        // Delete inactive events all at once.
        if (!temp.isEmpty()) {
            eventDao.delete(temp);
            temp.clear();
        }

        return groups;
    }

    /**
     * Ready events pass through unchanged; others go to EventUpdater, which returns a new ready
     * Event, or the same unready event when the body isn't a JSON object, so that event ends up
     * deleted.
     */
    private Event updateEventIfNeeded(Event event, Identity identity) {
        if (event.isReady) return event;
        return eventUpdater.update(event, identity);
    }

    /**
     * The bound is inclusive: a length of exactly 100000 still fits.
     */
    public static boolean hasSuitableLength(Event event) {
        return event.getJsonLength() <= MAX_REQUEST_SIZE;
    }

    public static boolean hasSuitableLength(Batch batch) {
        return batch.getJsonLength() <= MAX_REQUEST_SIZE;
    }
}
