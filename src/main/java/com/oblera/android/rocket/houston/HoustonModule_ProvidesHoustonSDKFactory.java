/*
 * Supplies a HoustonSDK by fetching an AnalyticsAgent and calling
 * HoustonModule.providesHoustonSDK, failing with the given message if the module returns null.
 */
package com.oblera.android.rocket.houston;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.analytics.AnalyticsAgent;

import javax.inject.Provider;

public final class HoustonModule_ProvidesHoustonSDKFactory implements Factory<HoustonSDK> {
  private final HoustonModule module;
  private final Provider<AnalyticsAgent> analyticsAgentProvider;

  public HoustonModule_ProvidesHoustonSDKFactory(HoustonModule module, Provider<AnalyticsAgent> analyticsAgentProvider) {
    this.module = module;
    this.analyticsAgentProvider = analyticsAgentProvider;
  }

  @Override
  public HoustonSDK get() {
    // No caching here: every get builds a fresh SDK, runs a config pass and registers another
    // listener that emits into the module's single sync subject.
    return Preconditions.checkNotNull(module.providesHoustonSDK(analyticsAgentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HoustonSDK> create(HoustonModule module, Provider<AnalyticsAgent> analyticsAgentProvider) {
    return new HoustonModule_ProvidesHoustonSDKFactory(module, analyticsAgentProvider);
  }
}
