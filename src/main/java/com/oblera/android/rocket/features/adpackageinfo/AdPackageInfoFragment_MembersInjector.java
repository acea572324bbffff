package com.oblera.android.rocket.features.adpackageinfo;

import android.support.v4.app.Fragment;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.i_2;

import e.a.h_2;
import e.b_2;

import h.a.a_2;

/**
 * Fills the fragment's public fields from providers.
 */
public final class AdPackageInfoFragment_MembersInjector implements b_2<AdPackageInfoFragment> {
  private final a_2<h_2<Fragment>> childFragmentInjectorProvider;

  private final a_2<AdPackageInfoPresenter> presenterProvider;

  private final a_2<HoustonSDK> houstonSDKProvider;

  private final a_2<AnalyticUtils> analyticUtilsProvider;

  public AdPackageInfoFragment_MembersInjector(
      a_2<h_2<Fragment>> childFragmentInjectorProvider,
      a_2<AdPackageInfoPresenter> presenterProvider,
      a_2<HoustonSDK> houstonSDKProvider,
      a_2<AnalyticUtils> analyticUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.houstonSDKProvider = houstonSDKProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static b_2<AdPackageInfoFragment> create(
      a_2<h_2<Fragment>> childFragmentInjectorProvider,
      a_2<AdPackageInfoPresenter> presenterProvider,
      a_2<HoustonSDK> houstonSDKProvider,
      a_2<AnalyticUtils> analyticUtilsProvider) {
    return new AdPackageInfoFragment_MembersInjector(
        childFragmentInjectorProvider,
        presenterProvider,
        houstonSDKProvider,
        analyticUtilsProvider);
  }

  @Override
  public void injectMembers(AdPackageInfoFragment instance) {
    // Order: child fragment injector, presenter, HoustonSDK, then AnalyticUtils. Each provider's
    // get() is called once per injectMembers.
    i_2.a(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHoustonSDK(instance, houstonSDKProvider.get());
    injectAnalyticUtils(instance, analyticUtilsProvider.get());
  }

  /**
   * Writes the field directly and bypasses setPresenter, so whatever the provider returns is
   * stored as is.
   */
  public static void injectPresenter(AdPackageInfoFragment instance, AdPackageInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct write that bypasses setHoustonSDK.
   */
  public static void injectHoustonSDK(AdPackageInfoFragment instance, HoustonSDK houstonSDK) {
    instance.houstonSDK = houstonSDK;
  }

  /**
   * Direct write that bypasses setAnalyticUtils.
   */
  public static void injectAnalyticUtils(AdPackageInfoFragment instance, AnalyticUtils analyticUtils) {
    instance.analyticUtils = analyticUtils;
  }
}
