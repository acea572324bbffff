package com.oblera.android.rocket;

import com.oblera.android.rocket.utils.crashtracking.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for the CrashLogger binding of {@link RocketModule}. Nothing is cached here: every
 * get() asks the module again.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideCrashLoggerFactory implements Factory<CrashLogger> {
  public final RocketModule module;

  public RocketModule_ProvideCrashLoggerFactory(RocketModule module) {
    this.module = module;
  }

  @Override
  public CrashLogger get() {
    return provideCrashLogger(module);
  }

  public static RocketModule_ProvideCrashLoggerFactory create(RocketModule module) {
    return new RocketModule_ProvideCrashLoggerFactory(module);
  }

  public static CrashLogger provideCrashLogger(RocketModule instance) {
    return Preconditions.checkNotNull(instance.provideCrashLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
