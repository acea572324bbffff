/*
 * Supplies HoustonValues by taking an SDK from the provider and passing it to
 * HoustonModule.provideHoustonAgent. A null result is rejected with an exception carrying the
 * given message.
 */
package com.oblera.android.rocket.houston;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.houstonsdk.HoustonSDK;

import javax.inject.Provider;

public final class HoustonModule_ProvideHoustonAgentFactory implements Factory<HoustonValues> {
  private final HoustonModule module;
  private final Provider<HoustonSDK> houstonSDKProvider;

  public HoustonModule_ProvideHoustonAgentFactory(HoustonModule module, Provider<HoustonSDK> houstonSDKProvider) {
    this.module = module;
    this.houstonSDKProvider = houstonSDKProvider;
  }

  @Override
  public HoustonValues get() {
    // Pulls a HoustonSDK on every call; whether that SDK is new or shared depends on the provider
    // passed in.
    return Preconditions.checkNotNull(module.provideHoustonAgent(houstonSDKProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HoustonValues> create(HoustonModule module, Provider<HoustonSDK> houstonSDKProvider) {
    return new HoustonModule_ProvideHoustonAgentFactory(module, houstonSDKProvider);
  }
}
