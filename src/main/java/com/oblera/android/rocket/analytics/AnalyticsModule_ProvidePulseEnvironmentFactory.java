/*
 * Supplies the PulseEnvironment. get resolves four providers, for the context, client id, deploy
 * stage and location provider, and passes the values through the static proxy to
 * AnalyticsModule.providePulseEnvironment, which rejects a null result. Nothing is cached, so
 * every get builds a new environment from fresh provider values.
 */
package com.oblera.android.rocket.analytics;

import android.content.Context;

import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidePulseEnvironmentFactory implements Factory<PulseEnvironment> {
  private final AnalyticsModule module;
  private final Provider<Context> contextProvider;
  /**
   * The client id and the deploy stage both arrive as plain String providers, distinguished only
   * by their position. The constructor and create take the client id before the deploy stage, and
   * swapping them when wiring would pass the client id as the stage.
   */
  private final Provider<String> pulseClientIdProvider;
  private final Provider<String> deployStageProvider;
  private final Provider<AnalyticsLocationProvider> analyticsLocationProvider;
  
  public AnalyticsModule_ProvidePulseEnvironmentFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<String> pulseClientIdProvider, Provider<String> deployStageProvider, Provider<AnalyticsLocationProvider> analyticsLocationProvider) {  
    this.module = module;  
    this.contextProvider = contextProvider;  
    this.pulseClientIdProvider = pulseClientIdProvider;  
    this.deployStageProvider = deployStageProvider;  
    this.analyticsLocationProvider = analyticsLocationProvider;  
  }
  
  public static AnalyticsModule_ProvidePulseEnvironmentFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<String> pulseClientIdProvider, Provider<String> deployStageProvider, Provider<AnalyticsLocationProvider> analyticsLocationProvider) {  
      return new AnalyticsModule_ProvidePulseEnvironmentFactory(module, contextProvider, pulseClientIdProvider, deployStageProvider, analyticsLocationProvider); 
  }

  @Override 
  public PulseEnvironment get() {  
    // Providers are called left to right: context, client id, deploy stage, then location
    // provider.
    return proxyProvidePulseEnvironment(module, contextProvider.get(), pulseClientIdProvider.get(), deployStageProvider.get(), analyticsLocationProvider.get());  
  }
  
  /**
   * Static entry point for callers that already hold all four values; a null result from the
   * module throws NullPointerException.
   */
  public static PulseEnvironment proxyProvidePulseEnvironment(AnalyticsModule instance, Context context, String pulseClientId, String deployStage, AnalyticsLocationProvider analyticsLocationProvider) {
    return Preconditions.checkNotNull(instance.providePulseEnvironment(context, pulseClientId, deployStage, analyticsLocationProvider), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
