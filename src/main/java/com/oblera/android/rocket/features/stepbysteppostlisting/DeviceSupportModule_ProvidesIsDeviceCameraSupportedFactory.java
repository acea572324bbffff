package com.oblera.android.rocket.features.stepbysteppostlisting;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.rocket.houston.HoustonValues;

import javax.a.a_2;

/**
 * Not cached: each get() resolves HoustonValues again and calls the module once more, returning a
 * boxed result.
 */
public final class DeviceSupportModule_ProvidesIsDeviceCameraSupportedFactory
    implements b_2<Boolean> {
  private final DeviceSupportModule module;

  private final a_2<HoustonValues> houstonValuesProvider;

  public DeviceSupportModule_ProvidesIsDeviceCameraSupportedFactory(
      DeviceSupportModule module, a_2<HoustonValues> houstonValuesProvider) {
    this.module = module;
    this.houstonValuesProvider = houstonValuesProvider;
  }

  @Override
  public Boolean get() {
    // The module returns a primitive boolean, so the boxed value here is never null.
    return d_2.a(
        module.providesIsDeviceCameraSupported(houstonValuesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Boolean> create(
      DeviceSupportModule module, a_2<HoustonValues> houstonValuesProvider) {
    return new DeviceSupportModule_ProvidesIsDeviceCameraSupportedFactory(
        module, houstonValuesProvider);
  }
}
