package com.oblera.android.rocket.rest.model.ads;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * A search area: a centre point and a radius around it (in km, as the map slider sets it), with the
 * address the point was resolved to, if any.
 */
public class LocationWithRadius implements Serializable {
  public double latitude;
  public double longitude;
  public double radius;
  public String address;

  public LocationWithRadius(double latitude, double longitude, double radius) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public double getRadius() {
    return radius;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  /**
   * The location filter as the search takes it: {"point": {"lat": .., "lon": ..}, "radius": ..}.
   * The address is not part of it.
   */
  public JsonObject toJsonObject() {
    JsonObject point = new JsonObject();
    point.addProperty("lat", latitude);
    point.addProperty("lon", longitude);
    JsonObject location = new JsonObject();
    location.add("point", point);
    location.addProperty("radius", radius);
    return location;
  }
}
