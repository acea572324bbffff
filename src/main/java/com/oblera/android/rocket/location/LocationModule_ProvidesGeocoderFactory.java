/*
 * Supplies Geocoder instances for dependency injection by passing the application from a Provider
 * to LocationModule.providesGeocoder.
 */
package com.oblera.android.rocket.location;

import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketApplication;

import javax.inject.Provider;

public final class LocationModule_ProvidesGeocoderFactory implements Factory<Geocoder> {
  private final LocationModule module;
  private final Provider<RocketApplication> applicationProvider;

  public LocationModule_ProvidesGeocoderFactory(
      LocationModule module, Provider<RocketApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the application provider and asks the module again on every call, so any reuse of one
   * Geocoder must come from outside this class; a null from the module raises NullPointerException
   * with the message shown.
   */
  @Override
  public Geocoder get() {
    return Preconditions.checkNotNull(
        module.providesGeocoder(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory holding the same module and provider; nothing is resolved until get()
   * runs.
   */
  public static Factory<Geocoder> create(
      LocationModule module, Provider<RocketApplication> applicationProvider) {
    return new LocationModule_ProvidesGeocoderFactory(module, applicationProvider);
  }

  /** Proxies {@link LocationModule#providesGeocoder(RocketApplication)}. */
  public static Geocoder proxyProvidesGeocoder(
      LocationModule instance, RocketApplication application) {
    // Calls the module directly, without the Preconditions.checkNotNull wrapping applied in get().
    return instance.providesGeocoder(application);
  }
}
