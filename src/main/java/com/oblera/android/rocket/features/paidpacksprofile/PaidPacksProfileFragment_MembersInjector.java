/*
 * Fills a PaidPacksProfileFragment's injectable fields from four providers. injectMembers takes
 * one value from each provider and writes it into the fragment, starting with the child fragment
 * injector, which DaggerFragment_MembersInjector handles. The three static inject methods assign
 * the public fields directly, so they skip the fragment's setters and their null checks.
 */
package com.oblera.android.rocket.features.paidpacksprofile;

import androidx.fragment.app.Fragment;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaidPacksProfileFragment_MembersInjector implements MembersInjector<PaidPacksProfileFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;
    private final Provider<HoustonSDK> houstonSDKProvider;
    private final Provider<AnalyticUtils> analyticUtilsProvider;
    private final Provider<PaidPacksProfilePresenter> presenterProvider;

    public PaidPacksProfileFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider, Provider<HoustonSDK> houstonSDKProvider, Provider<AnalyticUtils> analyticUtilsProvider, Provider<PaidPacksProfilePresenter> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.houstonSDKProvider = houstonSDKProvider;
        this.analyticUtilsProvider = analyticUtilsProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static equivalent of the constructor; the providers are only stored, and none is called
     * until injectMembers runs.
     */
    public static MembersInjector<PaidPacksProfileFragment> create(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider, Provider<HoustonSDK> houstonSDKProvider, Provider<AnalyticUtils> analyticUtilsProvider, Provider<PaidPacksProfilePresenter> presenterProvider) {
        return new PaidPacksProfileFragment_MembersInjector(childFragmentInjectorProvider, houstonSDKProvider, analyticUtilsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PaidPacksProfileFragment instance) {
        // The android injector goes in first through DaggerFragment_MembersInjector. Each call takes a fresh get()
        // from every provider.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjectorProvider.get());
        injectHoustonSDK(instance, houstonSDKProvider.get());
        injectAnalyticUtils(instance, analyticUtilsProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes straight to the field with no null check; a null here only shows up later, through
     * the fragment's getters or lifecycle methods.
     */
    public static void injectAnalyticUtils(PaidPacksProfileFragment instance, AnalyticUtils analyticUtils) {
        instance.analyticUtils = analyticUtils;
    }

    public static void injectHoustonSDK(PaidPacksProfileFragment instance, HoustonSDK houstonSDK) {
        instance.houstonSDK = houstonSDK;
    }

    /**
     * The presenter set here is the one onStart, onStop and onDestroyView use. Injecting again
     * replaces it; this method does nothing to the old one.
     */
    public static void injectPresenter(PaidPacksProfileFragment instance, PaidPacksProfilePresenter presenter) {
        instance.presenter = presenter;
    }
}
