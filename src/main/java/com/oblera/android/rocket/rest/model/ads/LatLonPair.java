/*
 * Serializable coordinate pair whose default, -181, lies outside every valid latitude and
 * longitude.
 */
package com.oblera.android.rocket.rest.model.ads;

import java.io.Serializable;

public class LatLonPair implements Serializable {
  public double lat = -181.0D;
  public double lon = -181.0D;
}
