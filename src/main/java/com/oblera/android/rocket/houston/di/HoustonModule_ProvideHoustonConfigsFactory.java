package com.oblera.android.rocket.houston.di;

import a.h.e.p.o0.h2;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.houston.HoustonConfigs;

import j.d.b;

import n.a.a_2;

/**
 * Every get() asks the provider for an SDK and builds new configs from it.
 */
public final class HoustonModule_ProvideHoustonConfigsFactory implements b<HoustonConfigs> {
    public final HoustonModule module;

    public final a_2<HoustonSDK> houstonSDKProvider;

    public HoustonModule_ProvideHoustonConfigsFactory(HoustonModule module,
            a_2<HoustonSDK> houstonSDKProvider) {
        this.module = module;
        this.houstonSDKProvider = houstonSDKProvider;
    }

    @Override
    public HoustonConfigs get() {
        // The provider is queried on each call, not once at construction.
        return provideHoustonConfigs(module, houstonSDKProvider.get());
    }

    public static HoustonModule_ProvideHoustonConfigsFactory create(HoustonModule module,
            a_2<HoustonSDK> houstonSDKProvider) {
        return new HoustonModule_ProvideHoustonConfigsFactory(module, houstonSDKProvider);
    }

    /**
     * This static form lets callers supply the module and SDK directly, without a provider.
     */
    public static HoustonConfigs provideHoustonConfigs(HoustonModule instance,
            HoustonSDK houstonSDK) {
        HoustonConfigs configs = instance.provideHoustonConfigs(houstonSDK);
        // The result goes through a check whose message states that this method must not return
        // null.
        h2.c(configs, "Cannot return null from a non-@Nullable @Provides method");
        return configs;
    }
}
