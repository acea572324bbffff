package com.oblera.pulse.tracker;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

/**
 * One step in building an event. A {@link PulseTracker} starts each event as an empty
 * {@link JsonObject} and passes it through its transforms in the order they were added; the object
 * each one returns goes to the next.
 */
public interface Transform {

    /**
     * @param input The event built so far.
     * @param pulseEnvironment The environment of the tracker.
     * @return The event to hand to the next transform, usually {@code input} changed in place.
     */
    JsonObject apply(JsonObject input, PulseEnvironment pulseEnvironment);
}
