package com.oblera.pulse.tracker;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.Engine;

import java.util.Arrays;

/**
 * Creates {@link PulseTracker} instances on top of the engine of an environment.
 */
public final class PulseTrackerFactory {

    /**
     * Create a tracker. Every event it tracks runs through the given transforms first, in order.
     * All trackers share one engine: the first environment given creates it (see
     * {@link Engine#getInstance(PulseEnvironment)}).
     *
     * @param pulseEnvironment The environment.
     * @param transforms The transforms applied to every event, if any.
     * @return The tracker.
     */
    public static PulseTracker create(PulseEnvironment pulseEnvironment, Transform... transforms) {
        return new PulseTracker(Engine.getInstance(pulseEnvironment), Arrays.asList(transforms));
    }
}
