/*
 * Builds AdPackageInfoPresenter from three providers: HoustonSDK, GetUserIdUseCase and
 * AnalyticUtils. get creates a new presenter on every call, reading each provider once and passing
 * the values to the constructor in that order. Any reuse of a presenter has to come from whatever
 * wraps this factory. create builds the factory from providers, and newAdPackageInfoPresenter
 * builds a presenter directly from ready instances.
 */
package com.oblera.android.rocket.features.adpackageinfo;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.features.signup.usecase.GetUserIdUseCase;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdPackageInfoPresenter_Factory implements Factory<AdPackageInfoPresenter> {
  private final Provider<HoustonSDK> houstonSDKProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public AdPackageInfoPresenter_Factory(
      Provider<HoustonSDK> houstonSDKProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    this.houstonSDKProvider = houstonSDKProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public AdPackageInfoPresenter get() {
    // The provider values must be passed in the constructor's parameter order: SDK, user id use
    // case, then analytics.
    return new AdPackageInfoPresenter(
        houstonSDKProvider.get(), getUserIdUseCaseProvider.get(), analyticUtilsProvider.get());
  }

  public static AdPackageInfoPresenter_Factory create(
      Provider<HoustonSDK> houstonSDKProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new AdPackageInfoPresenter_Factory(
        houstonSDKProvider, getUserIdUseCaseProvider, analyticUtilsProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies dependencies that are already built.
   */
  public static AdPackageInfoPresenter newAdPackageInfoPresenter(
      HoustonSDK houstonSDK, GetUserIdUseCase getUserIdUseCase, AnalyticUtils analyticUtils) {
    return new AdPackageInfoPresenter(houstonSDK, getUserIdUseCase, analyticUtils);
  }
}
