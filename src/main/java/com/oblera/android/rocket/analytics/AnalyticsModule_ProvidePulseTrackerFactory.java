/*
 * Supplies the PulseTracker. It resolves the environment and the common-properties transform from
 * their providers and passes both to AnalyticsModule.providePulseTracker, then rejects a null
 * result. Each get call resolves both providers again and calls the module method again.
 */
package com.oblera.android.rocket.analytics;

import com.oblera.pulse.tracker.PulseTracker;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidePulseTrackerFactory implements Factory<PulseTracker> {
  private final AnalyticsModule module;
  private final Provider<PulseEnvironment> pulseEnvironmentProvider;
  private final Provider<CommonPropertiesTransform> commonPropertiesTransformProvider;
  
  public AnalyticsModule_ProvidePulseTrackerFactory(AnalyticsModule module, Provider<PulseEnvironment> pulseEnvironmentProvider, Provider<CommonPropertiesTransform> commonPropertiesTransformProvider) {  
    this.module = module;  
    this.pulseEnvironmentProvider = pulseEnvironmentProvider;  
    this.commonPropertiesTransformProvider = commonPropertiesTransformProvider;  
  }
  
  public static AnalyticsModule_ProvidePulseTrackerFactory create(AnalyticsModule module, Provider<PulseEnvironment> pulseEnvironmentProvider, Provider<CommonPropertiesTransform> commonPropertiesTransformProvider) {  
      return new AnalyticsModule_ProvidePulseTrackerFactory(module, pulseEnvironmentProvider, commonPropertiesTransformProvider); 
  }

  @Override 
  public PulseTracker get() {  
    // By Java's left-to-right argument evaluation, the environment is fetched before the
    // transform.
    return proxyProvidePulseTracker(module, pulseEnvironmentProvider.get(), commonPropertiesTransformProvider.get());  
  }
  
  /**
   * Static entry point that takes an existing environment and transform directly; it throws
   * NullPointerException if the module returns null.
   */
  public static PulseTracker proxyProvidePulseTracker(AnalyticsModule instance, PulseEnvironment pulseEnvironment, CommonPropertiesTransform commonPropertiesTransform) {
    return Preconditions.checkNotNull(instance.providePulseTracker(pulseEnvironment, commonPropertiesTransform), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
