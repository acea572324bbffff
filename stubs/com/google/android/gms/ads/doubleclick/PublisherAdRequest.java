// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads), whose
// requests go through Google Play services, a program of the device that can't be had here.
// An Ad Manager ad request: custom targeting, the user's location, and extras for ad networks.
package com.google.android.gms.ads.doubleclick;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PublisherAdRequest {
  private final Bundle customTargeting;
  private final Location location;
  private final Map<Class<?>, Bundle> networkExtras;

  private PublisherAdRequest(Builder builder) {
    this.customTargeting = new Bundle(builder.customTargeting);
    this.location = builder.location;
    this.networkExtras = new HashMap<>(builder.networkExtras);
  }

  public static final class Builder {
    private final Bundle customTargeting = new Bundle();
    private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
    private Location location;

    public Builder addCustomTargeting(String key, String value) {
      customTargeting.putString(key, value);
      return this;
    }

    public Builder addCustomTargeting(String key, List<String> values) {
      customTargeting.putStringArrayList(key, new ArrayList<>(values));
      return this;
    }

    public Builder setLocation(Location location) {
      this.location = location;
      return this;
    }

    public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
      networkExtras.put(adapter, extras);
      return this;
    }

    public PublisherAdRequest build() {
      return new PublisherAdRequest(this);
    }
  }
}
