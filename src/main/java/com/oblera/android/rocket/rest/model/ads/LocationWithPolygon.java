/*
 * Holds a named polygon as latitude/longitude pairs and exposes it to map code as LatLng points,
 * but only when it has at least MIN_NUMBER_OF_POINTS points.
 */
package com.oblera.android.rocket.rest.model.ads;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocationWithPolygon implements Serializable {
  public static final int MIN_NUMBER_OF_POINTS = 2;

  public String name;

  @SerializedName("coordinates") public List<LatLonPair> polygonCoordinates;

  /**
   * Dereferences the list directly, so callers must rule out null first, as getPolygonCoordinates
   * does.
   */
  private boolean isPolygonValid() {
    return polygonCoordinates.size() >= MIN_NUMBER_OF_POINTS;
  }

  public String getName() {
    return name;
  }

  /**
   * A missing list or fewer than two points yields null, e.g. one point gives null while three
   * points give three LatLng in the same order.
   */
  public List<LatLng> getPolygonCoordinates() {
    if (null != polygonCoordinates && isPolygonValid()) {
      List<LatLng> coordinates = new ArrayList<>();
      for (LatLonPair model : polygonCoordinates) {
        coordinates.add(new LatLng(model.lat, model.lon));
      }
      return coordinates;
    } else {
      return null;
    }
  }
}
