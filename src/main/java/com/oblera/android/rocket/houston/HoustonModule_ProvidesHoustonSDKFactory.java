package com.oblera.android.rocket.houston;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.analytics.AnalyticsAgent;

import javax.a.a_2;

public final class HoustonModule_ProvidesHoustonSDKFactory implements b_2<HoustonSDK> {
  private final HoustonModule module;
  private final a_2<AnalyticsAgent> analyticsAgentProvider;

  public HoustonModule_ProvidesHoustonSDKFactory(HoustonModule module, a_2<AnalyticsAgent> analyticsAgentProvider) {
    this.module = module;
    this.analyticsAgentProvider = analyticsAgentProvider;
  }

  /**
   * Nothing is cached here: each get calls providesHoustonSDK, which builds a new HoustonSDK,
   * applies the config and registers another listener.
   */
  @Override
  public HoustonSDK get() {
    return d_2.a(module.providesHoustonSDK(analyticsAgentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<HoustonSDK> create(HoustonModule module, a_2<AnalyticsAgent> analyticsAgentProvider) {
    return new HoustonModule_ProvidesHoustonSDKFactory(module, analyticsAgentProvider);
  }
}
