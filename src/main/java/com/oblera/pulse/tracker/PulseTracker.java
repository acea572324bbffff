package com.oblera.pulse.tracker;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.Engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds events with its transforms and hands them to the engine, which stores, completes and
 * dispatches them. A tracker never changes: {@link #update(Transform)} returns a new tracker, so a
 * shared base tracker can be extended per event.
 */
public class PulseTracker {

    public final Engine engine;
    /**
     * Applied in order by {@link #track()}; read-only.
     */
    public final List<Transform> transforms;

    public PulseTracker(Engine engine, List<Transform> transforms) {
        this.engine = engine;
        this.transforms = Collections.unmodifiableList(new ArrayList<>(transforms));
    }

    /**
     * Get the environment of the engine behind this tracker.
     *
     * @return The environment.
     */
    public PulseEnvironment getPulseEnvironment() {
        return engine.getPulseEnvironment();
    }

    /**
     * Get a tracker with the same transforms as this one and the given one after them. This
     * tracker is left unchanged.
     *
     * @param transform The transform to add.
     * @return The new tracker.
     */
    public PulseTracker update(Transform transform) {
        List<Transform> updated = new ArrayList<>(transforms);
        updated.add(transform);
        return new PulseTracker(engine, updated);
    }

    /**
     * Build an event from an empty object through the transforms and post it to the engine. The
     * transforms run on the calling thread; the engine stores and sends the event later.
     */
    public void track() {
        PulseEnvironment pulseEnvironment = getPulseEnvironment();
        JsonObject event = new JsonObject();
        for (Transform transform : transforms) {
            event = transform.apply(event, pulseEnvironment);
        }
        engine.postEvent(event.toString());
    }

    /**
     * Get the settings that hold for every tracker of the engine.
     *
     * @return The global settings.
     */
    public Global global() {
        return new Global(engine);
    }

    /**
     * Settings shared by every tracker of one engine: the user and whether tracking is allowed.
     */
    public static class Global {

        public final Engine engine;

        public Global(Engine engine) {
            this.engine = engine;
        }

        /**
         * Allow or deny tracking.
         *
         * @param doTracking Whether tracking is allowed.
         */
        public void enableTracking(boolean doTracking) {
            engine.setTracking(doTracking);
        }

        /**
         * Track events from now on without a user.
         */
        public void setUserAnonymous() {
            engine.setUserAnonymous();
        }

        /**
         * Track events from now on as the given user.
         *
         * @param sdrnFormattedUserId The user ID, as formatted by {@link Helpers#formatUserId(String, String)}.
         */
        public void setUserIdentified(String sdrnFormattedUserId) {
            engine.setUserIdentified(sdrnFormattedUserId);
        }
    }
}
