// Stand-in for the Google Maps Android API (com.google.android.gms:play-services-maps), whose map is drawn
// by Google Play services, a program of the device that can't be had here. A marker on the map.
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.Collection;

public final class Marker {

    private final MarkerOptions options;
    private final Collection<Object> shapes;
    private final View map;

    public Marker(MarkerOptions options, Collection<Object> shapes, View map) {
        this.options = options;
        this.shapes = shapes;
        this.map = map;
    }

    public void remove() {
        shapes.remove(this);
        map.invalidate();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }
}
