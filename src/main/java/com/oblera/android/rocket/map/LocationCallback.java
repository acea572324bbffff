/*
 * Contract for a screen that tracks a map selection: it keeps a current location and radius
 * alongside the last ones, stores a chosen pair through saveLocation, and accepts a new point as a
 * LatLng.
 */
package com.oblera.android.rocket.map;

import com.google.android.gms.maps.model.LatLng;
import com.oblera.android.rocket.rest.model.ads.PinLocation;

public interface LocationCallback {
    PinLocation getCurrentSelectedLocation();

    double getCurrentSelectedRadius();

    PinLocation getLastSelectedLocation();

    double getLastSelectedRadius();

    void saveLocation(PinLocation pinLocation, double radius);

    void setLocation(LatLng latLng);
}
