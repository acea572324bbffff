/*
 * Accepts event JSON from callers and saves it away from the caller's thread. put builds an Event,
 * queues it with an optional latch, and posts a save to the client handler. saveEvent takes the
 * oldest pair, stores the event through the DAO, releases the latch, and posts a listener
 * notification to the business handler. The events and latches lists are parallel queues guarded
 * by this object's monitor, and each put posts exactly one save, so each save consumes exactly one
 * queued pair.
 */
package com.oblera.pulse.tracker.internal.event.client;

import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.SafeList;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class EventClient {

    public final HandlerWrapper businessThreadHandler;
    public final HandlerWrapper clientThreadHandler;
    public final List<Event> events;
    public final List<CountDownLatch> latches;
    public final SafeList<Listener> listeners;
    public final EventFactory eventFactory;
    public final EventDao eventDao;
    public final Runnable saveEventRunnable;
    public final Runnable notifyListenersRunnable;

    public EventClient(HandlerWrapper businessThreadHandler, HandlerWrapper clientThreadHandler, EventFactory eventFactory, EventDao eventDao) {
        this.businessThreadHandler = businessThreadHandler;
        this.clientThreadHandler = clientThreadHandler;
        this.events = new LinkedList<>();
        this.latches = new LinkedList<>();
        this.listeners = new SafeList<>();
        this.eventFactory = eventFactory;
        this.eventDao = eventDao;
        // Both runnables are built once and reused for every post.
        this.saveEventRunnable = new Runnable() {
            @Override
            public void run() {
                saveEvent();
            }
        };
        this.notifyListenersRunnable = new Runnable() {
            @Override
            public void run() {
                notifyListeners();
            }
        };
    }

    private void addToDbAndNotify(Event event, CountDownLatch latch) {
        synchronized (this) {
            events.add(event);
            latches.add(latch);
        }
        // The post happens outside the synchronized block, and one post per queued pair keeps the
        // saves and the queue entries in step.
        clientThreadHandler.post(saveEventRunnable);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void notifyListeners() {
        for (Listener listener: listeners) listener.onNewEvent();
    }

    public void put(String json, CountDownLatch latch) {
        addToDbAndNotify(eventFactory.create(json), latch);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void saveEvent() {
        Event event;
        CountDownLatch latch;
        synchronized (this) {
            // Both heads are removed under one lock so an event stays matched with its latch; with
            // no queued pair, remove(0) on an empty LinkedList throws IndexOutOfBoundsException.
            event = this.events.remove(0);
            latch = this.latches.remove(0);
        }
        this.eventDao.add(event);
        // A null latch means nobody is waiting; otherwise the waiter is released only after
        // eventDao.add returns.
        if (latch != null) latch.countDown();
        businessThreadHandler.post(notifyListenersRunnable);
    }

    public interface Listener {

        void onNewEvent();
    }
}
