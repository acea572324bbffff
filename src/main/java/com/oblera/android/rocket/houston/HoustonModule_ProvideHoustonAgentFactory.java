package com.oblera.android.rocket.houston;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.houstonsdk.HoustonSDK;

import javax.a.a_2;

public final class HoustonModule_ProvideHoustonAgentFactory implements b_2<HoustonValues> {
  private final HoustonModule module;
  private final a_2<HoustonSDK> houstonSDKProvider;

  public HoustonModule_ProvideHoustonAgentFactory(HoustonModule module, a_2<HoustonSDK> houstonSDKProvider) {
    this.module = module;
    this.houstonSDKProvider = houstonSDKProvider;
  }

  /**
   * Each get asks houstonSDKProvider for an SDK and wraps it in a new HoustonValues from
   * provideHoustonAgent. The result must not be null.
   */
  @Override
  public HoustonValues get() {
    return d_2.a(module.provideHoustonAgent(houstonSDKProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<HoustonValues> create(HoustonModule module, a_2<HoustonSDK> houstonSDKProvider) {
    return new HoustonModule_ProvideHoustonAgentFactory(module, houstonSDKProvider);
  }
}
