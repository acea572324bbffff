/*
 * Converts a PinLocation's latitude and longitude into a map LatLng point.
 */
package com.oblera.android.rocket.rest.model.ads;

import com.google.android.gms.maps.model.LatLng;

public final class PinLocationKt {
  public static final LatLng toLatLng(PinLocation location) {
    return new LatLng(location.getLat(), location.getLon());
  }
}
