/*
 * Builds the PulseEnvironment by pulling a Context, the client id, the deploy stage string and an
 * AnalyticsLocationProvider from four providers, then running the module's builder chain through
 * the static helper. The two String providers are told apart only by position. Swapping them in
 * create would still compile but would pass the deploy stage as the client id and deploy tag.
 */
package com.oblera.android.rocket.di;

import android.content.Context;

import com.oblera.android.rocket.analytics.AnalyticsLocationProvider;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidePulseEnvironmentFactory implements Factory<PulseEnvironment> {
  public final AnalyticsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<String> pulseClientIdProvider;

  public final Provider<String> deployStageProvider;

  /**
   * Unlike the other fields this one lacks a "Provider" suffix, yet it holds a Provider of the
   * location provider, not the location provider itself.
   */
  public final Provider<AnalyticsLocationProvider> analyticsLocationProvider;

  public AnalyticsModule_ProvidePulseEnvironmentFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<String> pulseClientIdProvider, Provider<String> deployStageProvider, Provider<AnalyticsLocationProvider> analyticsLocationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pulseClientIdProvider = pulseClientIdProvider;
    this.deployStageProvider = deployStageProvider;
    this.analyticsLocationProvider = analyticsLocationProvider;
  }

  @Override
  public PulseEnvironment get() {
      // Each call queries all four providers and builds a new environment pointing at the module's
      // configuration URL.
      return providePulseEnvironment(module, contextProvider.get(), pulseClientIdProvider.get(), deployStageProvider.get(), analyticsLocationProvider.get());
  }

  public static AnalyticsModule_ProvidePulseEnvironmentFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<String> pulseClientIdProvider, Provider<String> deployStageProvider, Provider<AnalyticsLocationProvider> analyticsLocationProvider) {
    return new AnalyticsModule_ProvidePulseEnvironmentFactory(module, contextProvider, pulseClientIdProvider, deployStageProvider, analyticsLocationProvider);
  }

  public static PulseEnvironment providePulseEnvironment(AnalyticsModule instance, Context context, String pulseClientId, String deployStage, AnalyticsLocationProvider analyticsLocationProvider) {
    // checkNotNull rejects a null environment with a NullPointerException.
    return Preconditions.checkNotNull(instance.providePulseEnvironment(context, pulseClientId, deployStage, analyticsLocationProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
