/*
 * Produces the PulseTracker by taking a PulseEnvironment and a CommonPropertiesTransform from
 * providers and passing them to AnalyticsModule.providePulseTracker, which delegates to
 * PulseTrackerFactory.create. In the module's chain it needs the environment before it can run,
 * and the Pulse agent in turn needs the tracker it returns.
 */
package com.oblera.android.rocket.di;

import com.oblera.android.rocket.analytics.pulsetransform.CommonPropertiesTransform;
import com.oblera.pulse.tracker.PulseTracker;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidePulseTrackerFactory implements Factory<PulseTracker> {
  public final AnalyticsModule module;

  public final Provider<PulseEnvironment> pulseEnvironmentProvider;

  public final Provider<CommonPropertiesTransform> commonPropertiesTransformProvider;

  public AnalyticsModule_ProvidePulseTrackerFactory(AnalyticsModule module, Provider<PulseEnvironment> pulseEnvironmentProvider, Provider<CommonPropertiesTransform> commonPropertiesTransformProvider) {
    this.module = module;
    this.pulseEnvironmentProvider = pulseEnvironmentProvider;
    this.commonPropertiesTransformProvider = commonPropertiesTransformProvider;
  }

  @Override
  public PulseTracker get() {
      // The environment provider is queried on each call, so unless that provider caches, every
      // tracker is built from its own freshly built environment.
      return providePulseTracker(module, pulseEnvironmentProvider.get(), commonPropertiesTransformProvider.get());
  }

  public static AnalyticsModule_ProvidePulseTrackerFactory create(AnalyticsModule module, Provider<PulseEnvironment> pulseEnvironmentProvider, Provider<CommonPropertiesTransform> commonPropertiesTransformProvider) {
    return new AnalyticsModule_ProvidePulseTrackerFactory(module, pulseEnvironmentProvider, commonPropertiesTransformProvider);
  }

  public static PulseTracker providePulseTracker(AnalyticsModule instance, PulseEnvironment pulseEnvironment, CommonPropertiesTransform commonPropertiesTransform) {
    // A null from PulseTrackerFactory.create, returned through the module, surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.providePulseTracker(pulseEnvironment, commonPropertiesTransform), "Cannot return null from a non-@Nullable @Provides method");
  }
}
