/*
 * Adapts DeviceSupportModule's camera-support method into a Dagger Factory of Boolean. Each get()
 * fetches HoustonValues from its provider and asks the module again, so the flag is never cached
 * here.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.houston.HoustonValues;

import javax.inject.Provider;

public final class DeviceSupportModule_ProvidesIsDeviceCameraSupportedFactory
    implements Factory<Boolean> {
  private final DeviceSupportModule module;

  private final Provider<HoustonValues> houstonValuesProvider;

  public DeviceSupportModule_ProvidesIsDeviceCameraSupportedFactory(
      DeviceSupportModule module, Provider<HoustonValues> houstonValuesProvider) {
    this.module = module;
    this.houstonValuesProvider = houstonValuesProvider;
  }

  @Override
  public Boolean get() {
    return Preconditions.checkNotNull(
        module.providesIsDeviceCameraSupported(houstonValuesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used when wiring a component. It only stores the module and provider without
   * calling either, so nothing is read until get() runs.
   */
  public static Factory<Boolean> create(
      DeviceSupportModule module, Provider<HoustonValues> houstonValuesProvider) {
    return new DeviceSupportModule_ProvidesIsDeviceCameraSupportedFactory(
        module, houstonValuesProvider);
  }
}
