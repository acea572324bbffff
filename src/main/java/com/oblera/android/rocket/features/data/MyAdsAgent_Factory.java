/*
 * Builds a MyAdsAgent on every get() call by pulling one RocketAPIEndpoints and one HoustonValues
 * from the stored providers and passing them to its constructor, so whether instances are shared
 * depends on those providers.
 */
package com.oblera.android.rocket.features.data;

import dagger.internal.Factory;

import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;

import javax.inject.Provider;

public final class MyAdsAgent_Factory implements Factory<MyAdsAgent> {
  private final Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider;

  private final Provider<HoustonValues> houstonValuesProvider;

  public MyAdsAgent_Factory(
      Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider,
      Provider<HoustonValues> houstonValuesProvider) {
    this.rocketAPIEndpointsProvider = rocketAPIEndpointsProvider;
    this.houstonValuesProvider = houstonValuesProvider;
  }

  @Override
  public MyAdsAgent get() {
    return new MyAdsAgent(rocketAPIEndpointsProvider.get(), houstonValuesProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get() runs.
   */
  public static Factory<MyAdsAgent> create(
      Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider,
      Provider<HoustonValues> houstonValuesProvider) {
    return new MyAdsAgent_Factory(rocketAPIEndpointsProvider, houstonValuesProvider);
  }
}
