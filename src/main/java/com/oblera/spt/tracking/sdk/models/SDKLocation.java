package com.oblera.spt.tracking.sdk.models;

import android.location.Location;

/**
 * A copy of an Android location fix. altitude and accuracy are null when the fix has none.
 */
public class SDKLocation {
    public final double latitude;
    public final double longitude;
    public final Double altitude;
    public final Float accuracy;
    /**
     * UTC time of the fix in milliseconds.
     */
    public final long time;

    public SDKLocation(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.altitude = location.hasAltitude() ? location.getAltitude() : null;
        this.accuracy = location.hasAccuracy() ? location.getAccuracy() : null;
        this.time = location.getTime();
    }
}
