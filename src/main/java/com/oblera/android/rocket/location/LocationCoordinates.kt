/*
 * Holds nullable latitude and longitude, optionally copied from an Android Location.
 */
package com.oblera.android.rocket.location

import android.location.Location

/**
 * Abstraction of the location
 */
data class LocationCoordinates(val latitude: Double?, val longitude: Double?) {

    /**
     * A null location gives both coordinates as null instead of throwing.
     */
    constructor(location: Location?) : this(location?.latitude, location?.longitude) {

    }
}
