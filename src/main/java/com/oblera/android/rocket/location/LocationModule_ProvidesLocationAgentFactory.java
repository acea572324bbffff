/*
 * Supplies LocationAgent instances for dependency injection by passing a Geocoder and a
 * LocationUtils, each taken from its own Provider, to LocationModule.providesLocationAgent.
 */
package com.oblera.android.rocket.location;

import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.LocationUtils;

import javax.inject.Provider;

public final class LocationModule_ProvidesLocationAgentFactory
    implements Factory<LocationAgent> {
  private final LocationModule module;
  /**
   * Providers are held rather than values, so the Geocoder and LocationUtils are fetched only when
   * get() runs, not when the factory is built.
   */
  private final Provider<Geocoder> geocoderProvider;
  private final Provider<LocationUtils> locationUtilsProvider;

  public LocationModule_ProvidesLocationAgentFactory(
      LocationModule module,
      Provider<Geocoder> geocoderProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.module = module;
    this.geocoderProvider = geocoderProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public LocationAgent get() {
    // Both providers are called on every get(), the geocoder first and then locationUtils,
    // following Java's left-to-right argument order; a null from the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesLocationAgent(geocoderProvider.get(), locationUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to calling the constructor; it adds no checks of its own.
   */
  public static Factory<LocationAgent> create(
      LocationModule module,
      Provider<Geocoder> geocoderProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new LocationModule_ProvidesLocationAgentFactory(
        module, geocoderProvider, locationUtilsProvider);
  }

  /** Proxies {@link LocationModule#providesLocationAgent(Geocoder, LocationUtils)}. */
  public static LocationAgent proxyProvidesLocationAgent(
      LocationModule instance, Geocoder geocoder, LocationUtils utils) {
    // Direct module call with caller-supplied arguments, bypassing both providers and the
    // Preconditions.checkNotNull wrapping.
    return instance.providesLocationAgent(geocoder, utils);
  }
}
