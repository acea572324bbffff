/*
 * Dagger factory for HoustonConfigs. get takes an SDK from its provider and passes it, together
 * with the module, to the static provideHoustonConfigs, which calls the module method and throws a
 * NullPointerException if that returns null.
 */
package com.oblera.android.rocket.houston.di;

import dagger.internal.Preconditions;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoustonModule_ProvideHoustonConfigsFactory implements Factory<HoustonConfigs> {
    public final HoustonModule module;

    public final Provider<HoustonSDK> houstonSDKProvider;

    public HoustonModule_ProvideHoustonConfigsFactory(HoustonModule module,
            Provider<HoustonSDK> houstonSDKProvider) {
        this.module = module;
        this.houstonSDKProvider = houstonSDKProvider;
    }

    @Override
    public HoustonConfigs get() {
        // The SDK provider is queried on every call and nothing is cached here, so each get builds
        // a new HoustonConfigs. Whether the SDK inside it is shared depends on the provider given
        // to create.
        return provideHoustonConfigs(module, houstonSDKProvider.get());
    }

    public static HoustonModule_ProvideHoustonConfigsFactory create(HoustonModule module,
            Provider<HoustonSDK> houstonSDKProvider) {
        return new HoustonModule_ProvideHoustonConfigsFactory(module, houstonSDKProvider);
    }

    public static HoustonConfigs provideHoustonConfigs(HoustonModule instance,
            HoustonSDK houstonSDK) {
        HoustonConfigs configs = instance.provideHoustonConfigs(houstonSDK);
        Preconditions.checkNotNull(configs, "Cannot return null from a non-@Nullable @Provides method");
        return configs;
    }
}
