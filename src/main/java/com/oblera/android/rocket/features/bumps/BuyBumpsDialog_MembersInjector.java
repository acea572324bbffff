/*
 * Injects a BuyBumpsDialog's fields: first the Android injector through the dialog-fragment base
 * injector, then HoustonConfigs into the dialog's own field. Each injectMembers call asks both
 * providers for a value once, and the injector keeps only the providers.
 */
package com.oblera.android.rocket.features.bumps;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuyBumpsDialog_MembersInjector implements MembersInjector<BuyBumpsDialog> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<HoustonConfigs> houstonConfigsProvider;

    public BuyBumpsDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<HoustonConfigs> houstonConfigsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.houstonConfigsProvider = houstonConfigsProvider;
    }

    public static MembersInjector<BuyBumpsDialog> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<HoustonConfigs> houstonConfigsProvider) {
        return new BuyBumpsDialog_MembersInjector(androidInjectorProvider, houstonConfigsProvider);
    }

    /**
     * Plain field assignment with no null check; the dialog keeps whatever HoustonConfigs the
     * provider returned.
     */
    public static void injectHoustonConfigs(BuyBumpsDialog buyBumpsDialog, HoustonConfigs houstonConfigs) {
        buyBumpsDialog.houstonConfigs = houstonConfigs;
    }

    public void injectMembers(BuyBumpsDialog instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectHoustonConfigs(instance, this.houstonConfigsProvider.get());
    }
}
