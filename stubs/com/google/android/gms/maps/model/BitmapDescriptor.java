// Stand-in for the Google Maps Android API (com.google.android.gms:play-services-maps), whose map is drawn
// by Google Play services, a program of the device that can't be had here. A marker's picture.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
