/*
 * Wraps the location module as a Boolean factory, so each get() asks the module again for the
 * location-enabled flag.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvidesIsLocationEnabledFactory implements Factory<Boolean> {
  private final LocationModule module;

  public LocationModule_ProvidesIsLocationEnabledFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive result is boxed before the check, so the non-null check always passes.
    return Preconditions.checkNotNull(
        module.providesIsLocationEnabled(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(LocationModule module) {
    return new LocationModule_ProvidesIsLocationEnabledFactory(module);
  }

  /** Proxies {@link LocationModule#providesIsLocationEnabled()}. */
  public static boolean proxyProvidesIsLocationEnabled(LocationModule instance) {
    // Calls the module directly and returns the primitive, with no boxing and no null check.
    return instance.providesIsLocationEnabled();
  }
}
