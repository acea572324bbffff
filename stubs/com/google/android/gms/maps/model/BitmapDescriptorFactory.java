// Stand-in for the Google Maps Android API (com.google.android.gms:play-services-maps), whose map is drawn
// by Google Play services, a program of the device that can't be had here.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
