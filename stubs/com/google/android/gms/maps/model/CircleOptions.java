// Stand-in for the Google Maps Android API (com.google.android.gms:play-services-maps), whose map is drawn
// by Google Play services, a program of the device that can't be had here. A circle to add: its centre,
// radius in metres and colours.
package com.google.android.gms.maps.model;

public final class CircleOptions extends ShapeOptions {

    private LatLng center;
    private double radius;
    private boolean visible = true;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public CircleOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public boolean isVisible() {
        return visible;
    }
}
