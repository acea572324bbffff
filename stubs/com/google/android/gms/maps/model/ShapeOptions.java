// Stand-in for the Google Maps Android API (com.google.android.gms:play-services-maps), whose map is drawn
// by Google Play services, a program of the device that can't be had here. The outline and fill that
// circles and polygons share.
package com.google.android.gms.maps.model;

abstract class ShapeOptions {

    float strokeWidth = 10f;
    int strokeColor = 0xff000000;
    int fillColor;

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }
}
