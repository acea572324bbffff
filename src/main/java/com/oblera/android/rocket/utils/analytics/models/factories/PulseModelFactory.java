package com.oblera.android.rocket.utils.analytics.models.factories;

import java.util.Map;

/**
 * Creates the model which is later serialized with Gson into the event's 'object'-tree.
 *
 * @see com.oblera.android.rocket.utils.analytics.transforms.BaseTransform
 */
public interface PulseModelFactory<T> {

    /**
     * @param appClientId The app client id taken from the Pulse environment.
     *
     * @param pulseProperties A map of arbitrary {@link Map.Entry}s.
     *
     * @return The object representation of the data being tracked
     */
    T createModelForTracking(String appClientId, Map<String, ? extends Object> pulseProperties);
}
