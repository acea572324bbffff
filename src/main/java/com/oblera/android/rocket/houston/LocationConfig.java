/*
 * Holds a latitude, longitude and label taken from an already-parsed JSON object; fromJson is the
 * only place the fields get set, and input that is not a Gson LinkedTreeMap yields 0.0 coordinates
 * and a null label.
 */
package com.oblera.android.rocket.houston;

import com.google.gson.internal.LinkedTreeMap;

public class LocationConfig {

    private double lat;
    private double lon;
    private String label;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getLabel() {
        return label;
    }

    static LocationConfig fromJson(Object json) {
        LocationConfig locationConfig = new LocationConfig();
        if (json instanceof LinkedTreeMap) {
            LinkedTreeMap<String, Object> config = (LinkedTreeMap<String, Object>) json;
            locationConfig.lat = (Double) config.get("lat");
            locationConfig.lon = (Double) config.get("lon");
            locationConfig.label = (String) config.get("label");
        }
        return locationConfig;
    }
}
