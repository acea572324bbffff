/*
 * Two-level holder: a Data object wrapping one locationForLatLon string; both stay null until
 * assigned.
 */
package com.oblera.android.rocket.rest.location;

public class RegionFromLatLon {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public String locationForLatLon;

        public String getLocationForLatLon() {
            return locationForLatLon;
        }
    }
}
