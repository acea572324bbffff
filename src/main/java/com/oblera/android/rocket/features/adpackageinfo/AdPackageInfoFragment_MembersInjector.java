/*
 * Members injector for AdPackageInfoFragment. It holds one provider per dependency, and
 * injectMembers takes a value from each provider and stores it in the fragment. The child fragment
 * injector is set through DaggerFragment_MembersInjector. The static inject methods write
 * presenter, houstonSDK and analyticUtils straight into the fragment's public fields, skipping the
 * null checks in the fragment's setters.
 */
package com.oblera.android.rocket.features.adpackageinfo;

import androidx.fragment.app.Fragment;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdPackageInfoFragment_MembersInjector implements MembersInjector<AdPackageInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<AdPackageInfoPresenter> presenterProvider;

  private final Provider<HoustonSDK> houstonSDKProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public AdPackageInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AdPackageInfoPresenter> presenterProvider,
      Provider<HoustonSDK> houstonSDKProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.houstonSDKProvider = houstonSDKProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static MembersInjector<AdPackageInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AdPackageInfoPresenter> presenterProvider,
      Provider<HoustonSDK> houstonSDKProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new AdPackageInfoFragment_MembersInjector(
        childFragmentInjectorProvider,
        presenterProvider,
        houstonSDKProvider,
        analyticUtilsProvider);
  }

  @Override
  public void injectMembers(AdPackageInfoFragment instance) {
    // Sets the Android injector first, then presenter, HoustonSDK and AnalyticUtils. Each
    // provider's get runs once per call, so a scoped binding gives a shared instance and an
    // unscoped binding a new one.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHoustonSDK(instance, houstonSDKProvider.get());
    injectAnalyticUtils(instance, analyticUtilsProvider.get());
  }

  /**
   * Static, so a single field can be set without building the whole injector.
   */
  public static void injectPresenter(AdPackageInfoFragment instance, AdPackageInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHoustonSDK(AdPackageInfoFragment instance, HoustonSDK houstonSDK) {
    instance.houstonSDK = houstonSDK;
  }

  public static void injectAnalyticUtils(AdPackageInfoFragment instance, AnalyticUtils analyticUtils) {
    instance.analyticUtils = analyticUtils;
  }
}
