package com.oblera.android.rocket.features.paidpacksprofile;

import android.support.v4.app.Fragment;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.i_2;

import e.a.h_2;
import e.b_2;

import h.a.a_2;

/**
 * Fills the fragment's public fields. The host must call injectMembers before onViewCreated, which
 * reads presenter and analyticUtils.
 */
public final class PaidPacksProfileFragment_MembersInjector implements b_2<PaidPacksProfileFragment> {
    private final a_2<h_2<Fragment>> childFragmentInjectorProvider;
    private final a_2<HoustonSDK> houstonSDKProvider;
    private final a_2<AnalyticUtils> analyticUtilsProvider;
    private final a_2<PaidPacksProfilePresenter> presenterProvider;

    public PaidPacksProfileFragment_MembersInjector(a_2<h_2<Fragment>> childFragmentInjectorProvider, a_2<HoustonSDK> houstonSDKProvider, a_2<AnalyticUtils> analyticUtilsProvider, a_2<PaidPacksProfilePresenter> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.houstonSDKProvider = houstonSDKProvider;
        this.analyticUtilsProvider = analyticUtilsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static b_2<PaidPacksProfileFragment> create(a_2<h_2<Fragment>> childFragmentInjectorProvider, a_2<HoustonSDK> houstonSDKProvider, a_2<AnalyticUtils> analyticUtilsProvider, a_2<PaidPacksProfilePresenter> presenterProvider) {
        return new PaidPacksProfileFragment_MembersInjector(childFragmentInjectorProvider, houstonSDKProvider, analyticUtilsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PaidPacksProfileFragment instance) {
        // The child fragment injector goes in first through i_2.a. Each call takes a fresh get()
        // from every provider.
        i_2.a(instance, childFragmentInjectorProvider.get());
        injectHoustonSDK(instance, houstonSDKProvider.get());
        injectAnalyticUtils(instance, analyticUtilsProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so a single field can be set without building the injector.
     */
    public static void injectAnalyticUtils(PaidPacksProfileFragment instance, AnalyticUtils analyticUtils) {
        instance.analyticUtils = analyticUtils;
    }

    public static void injectHoustonSDK(PaidPacksProfileFragment instance, HoustonSDK houstonSDK) {
        instance.houstonSDK = houstonSDK;
    }

    public static void injectPresenter(PaidPacksProfileFragment instance, PaidPacksProfilePresenter presenter) {
        instance.presenter = presenter;
    }
}
