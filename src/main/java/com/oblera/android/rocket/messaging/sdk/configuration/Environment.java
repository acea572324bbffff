/*
 * Holds one environment the SDK can run against: a display name, three service URLs and a debug
 * flag. The constructor rejects null for any of the strings. Identity rests on the messaging
 * service URL alone. equals and hashCode ignore the name, the other two URLs and the flag, and
 * toString returns only the name.
 */
package com.oblera.android.rocket.messaging.sdk.configuration;

import kotlin.jvm.internal.Intrinsics;

/**
 * Encapsulates information about the environment that the SDK needs
 */

public final class Environment {
  public final String name;
  public final String messagingServiceUrl;
  public final String adsServiceUrl;
  public final String locationHostUrl;
  /**
   * A primitive boolean, so it has no null check and defaults to nothing else.
   */
  public final boolean isDebugMode;

  public Environment(String name, String messagingServiceUrl,
                     String adsServiceUrl,
                     String locationHostUrl, boolean isDebugMode) {
    if (name == null) {
      throw new NullPointerException("name == null");
    }
    if (messagingServiceUrl == null) {
      throw new NullPointerException("messagingServiceUrl == null");
    }
    if (adsServiceUrl == null) {
      throw new NullPointerException("adsServiceUrl == null");
    }
    if (locationHostUrl == null) {
      throw new NullPointerException("locationHostUrl == null");
    }
    this.name = name;
    this.messagingServiceUrl = messagingServiceUrl;
    this.adsServiceUrl = adsServiceUrl;
    this.locationHostUrl = locationHostUrl;
    this.isDebugMode = isDebugMode;
  }

  public final String getName() {
    return name;
  }

  public final boolean isDebugMode() {
    return isDebugMode;
  }

  public final String getMessagingServiceUrl() {
    return messagingServiceUrl;
  }

  public final String getAdsServiceUrl() {
    return adsServiceUrl;
  }

  public final String getLocationHostUrl() {
    return locationHostUrl;
  }

  /**
   * Two environments with different names, ads URLs, location URLs or debug flags still compare
   * equal when their messagingServiceUrl strings match. Anything that is not an Environment, null
   * included, compares unequal.
   */
  @Override public boolean equals(Object other) {
    return other instanceof Environment && Intrinsics.areEqual(messagingServiceUrl, ((Environment) other).messagingServiceUrl);
  }

  @Override public int hashCode() {
    // Hashes the same single field that equals compares, which keeps hash sets and maps consistent
    // with equals. The constructor guarantees this field is non-null.
    return messagingServiceUrl.hashCode();
  }

  @Override public String toString() {
    return name;
  }
}
