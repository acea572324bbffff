/*
 * Supplies the Pulse client id string by calling the module's providePulseClientId, which takes no
 * inputs, so the factory holds only the module.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidePulseClientIdFactory implements Factory<String> {
  public final AnalyticsModule module;

  public AnalyticsModule_ProvidePulseClientIdFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
      return providePulseClientId(module);
  }

  public static AnalyticsModule_ProvidePulseClientIdFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvidePulseClientIdFactory(module);
  }

  public static String providePulseClientId(AnalyticsModule instance) {
    // The module returns a fixed literal, so every call yields the same string; checkNotNull only
    // guards against null.
    return Preconditions.checkNotNull(instance.providePulseClientId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
