package com.oblera.android.rocket.location;

import android.location.Geocoder;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.rocket.RocketApplication;

import javax.a.a_2;

public final class LocationModule_ProvidesGeocoderFactory implements b_2<Geocoder> {
  private final LocationModule module;
  private final a_2<RocketApplication> applicationProvider;

  public LocationModule_ProvidesGeocoderFactory(
      LocationModule module, a_2<RocketApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Geocoder get() {
    // Each call asks the module again with a fresh applicationProvider.get(); this factory caches
    // nothing.
    return d_2.a(
        module.providesGeocoder(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider only; the provider is not resolved until get().
   */
  public static b_2<Geocoder> create(
      LocationModule module, a_2<RocketApplication> applicationProvider) {
    return new LocationModule_ProvidesGeocoderFactory(module, applicationProvider);
  }

  /** Proxies {@link LocationModule#providesGeocoder(RocketApplication)}. */
  public static Geocoder proxyProvidesGeocoder(
      LocationModule instance, RocketApplication application) {
    // Calls the module directly, without the d_2.a wrapping applied in get().
    return instance.providesGeocoder(application);
  }
}
