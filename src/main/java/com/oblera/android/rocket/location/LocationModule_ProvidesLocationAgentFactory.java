package com.oblera.android.rocket.location;

import android.location.Geocoder;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.rocket.utils.LocationUtils;

import javax.a.a_2;

public final class LocationModule_ProvidesLocationAgentFactory
    implements b_2<LocationAgent> {
  private final LocationModule module;
  private final a_2<Geocoder> geocoderProvider;
  private final a_2<LocationUtils> locationUtilsProvider;

  public LocationModule_ProvidesLocationAgentFactory(
      LocationModule module,
      a_2<Geocoder> geocoderProvider,
      a_2<LocationUtils> locationUtilsProvider) {
    this.module = module;
    this.geocoderProvider = geocoderProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public LocationAgent get() {
    // Both providers are resolved on every call, geocoder before location utils, then handed to
    // the module; no instance is kept between calls.
    return d_2.a(
        module.providesLocationAgent(geocoderProvider.get(), locationUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and both providers only; none is resolved until get().
   */
  public static b_2<LocationAgent> create(
      LocationModule module,
      a_2<Geocoder> geocoderProvider,
      a_2<LocationUtils> locationUtilsProvider) {
    return new LocationModule_ProvidesLocationAgentFactory(
        module, geocoderProvider, locationUtilsProvider);
  }

  /** Proxies {@link LocationModule#providesLocationAgent(Geocoder, LocationUtils)}. */
  public static LocationAgent proxyProvidesLocationAgent(
      LocationModule instance, Geocoder geocoder, LocationUtils utils) {
    // Direct module call with caller-supplied arguments, bypassing both providers and the d_2.a
    // wrapping.
    return instance.providesLocationAgent(geocoder, utils);
  }
}
