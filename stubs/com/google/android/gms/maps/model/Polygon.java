// Stand-in for the Google Maps Android API (com.google.android.gms:play-services-maps), whose map is drawn
// by Google Play services, a program of the device that can't be had here. A polygon on the map; the map
// draws it from its options.
package com.google.android.gms.maps.model;

public final class Polygon {
}
