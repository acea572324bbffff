package com.oblera.android.rocket.analytics.pulsetransform;

import java.util.Map;

/*
 * Defines a class responsible for creating the models used by pulse.
 */
public interface PulseModelFactory<T> {
    /**
     * Every implementation shown rejects null for all three arguments; T is the schema object
     * handed to the tracker.
     */
    T createModelForTracking(String pulseClientId, String loginSystem, Map<String, ? extends Object> pulseProperties);
}
