package com.oblera.pulse.tracker.environment;

import android.location.Location;

/**
 * Supplies the location added to tracked events.
 */
public interface LocationProvider {

    /**
     * @return The location, or null when none is known.
     */
    Location get();
}
