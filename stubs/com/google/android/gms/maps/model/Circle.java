// Stand-in for the Google Maps Android API (com.google.android.gms:play-services-maps), whose map is drawn
// by Google Play services, a program of the device that can't be had here. A circle on the map: moving
// or resizing it redraws the map, removing it takes it off.
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.Collection;

public final class Circle {

    private final CircleOptions options;
    private final Collection<Object> shapes;
    private final View map;
    private LatLng center;
    private double radius;

    public Circle(CircleOptions options, Collection<Object> shapes, View map) {
        this.options = options;
        this.shapes = shapes;
        this.map = map;
        this.center = options.getCenter();
        this.radius = options.getRadius();
    }

    public void setCenter(LatLng center) {
        this.center = center;
        map.invalidate();
    }

    public void setRadius(double radius) {
        this.radius = radius;
        map.invalidate();
    }

    public void remove() {
        shapes.remove(this);
        map.invalidate();
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public boolean isVisible() {
        return options.isVisible();
    }
}
