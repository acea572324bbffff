/*
 * Supplies LocationUtils by calling the module's provideLocationUtils on each get call; whether
 * that yields a new or shared instance is up to the module, and a null result raises a
 * NullPointerException.
 */
package com.oblera.android.rocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.LocationUtils;

public final class RocketModule_ProvideLocationUtilsFactory implements Factory<LocationUtils> {
  private final RocketModule module;

  public RocketModule_ProvideLocationUtilsFactory(RocketModule module) {
    this.module = module;
  }

  @Override
  public LocationUtils get() {
    return Preconditions.checkNotNull(
        module.provideLocationUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationUtils> create(RocketModule module) {
    return new RocketModule_ProvideLocationUtilsFactory(module);
  }
}
