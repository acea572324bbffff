/*
 * Dagger factory that supplies ProfilePackageAdsPresenter from three providers: an SDK instance,
 * the use case that loads a package's ads, and the use case that checks whether the user owns a
 * shop. create wraps the providers into a factory, and newProfilePackageAdsPresenter builds a
 * presenter directly from ready values.
 */
package com.oblera.android.rocket.features.profilepackageads;

import com.oblera.android.houstonsdk.HoustonSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePackageAdsPresenter_Factory implements Factory<ProfilePackageAdsPresenter> {
  /**
   * The providers are kept unresolved, so nothing is built until get() runs.
   */
  private final Provider<HoustonSDK> houstonSDKProvider;

  private final Provider<GetUserPackageAdsUseCase> getUserPackageAdsUseCaseProvider;

  private final Provider<IsUserAShopUserUseCase> isUserAShopUserUseCaseProvider;

  public ProfilePackageAdsPresenter_Factory(
      Provider<HoustonSDK> houstonSDKProvider,
      Provider<GetUserPackageAdsUseCase> getUserPackageAdsUseCaseProvider,
      Provider<IsUserAShopUserUseCase> isUserAShopUserUseCaseProvider) {
    this.houstonSDKProvider = houstonSDKProvider;
    this.getUserPackageAdsUseCaseProvider = getUserPackageAdsUseCaseProvider;
    this.isUserAShopUserUseCaseProvider = isUserAShopUserUseCaseProvider;
  }

  /**
   * Creates a new presenter on every call and resolves all three providers each time; the argument
   * order follows the constructor: the SDK first, then the ads loader, then the shop check.
   */
  @Override
  public ProfilePackageAdsPresenter get() {
    return new ProfilePackageAdsPresenter(
        houstonSDKProvider.get(),
        getUserPackageAdsUseCaseProvider.get(),
        isUserAShopUserUseCaseProvider.get());
  }

  public static ProfilePackageAdsPresenter_Factory create(
      Provider<HoustonSDK> houstonSDKProvider,
      Provider<GetUserPackageAdsUseCase> getUserPackageAdsUseCaseProvider,
      Provider<IsUserAShopUserUseCase> isUserAShopUserUseCaseProvider) {
    return new ProfilePackageAdsPresenter_Factory(
        houstonSDKProvider, getUserPackageAdsUseCaseProvider, isUserAShopUserUseCaseProvider);
  }

  /**
   * Proxies {@link ProfilePackageAdsPresenter#ProfilePackageAdsPresenter(HoustonSDK, GetUserPackageAdsUseCase, IsUserAShopUserUseCase)}.
   */
  public static ProfilePackageAdsPresenter newProfilePackageAdsPresenter(
      HoustonSDK houstonSDK,
      GetUserPackageAdsUseCase getUserPackageAdsUseCase,
      IsUserAShopUserUseCase isUserAShopUserUseCase) {
    return new ProfilePackageAdsPresenter(
        houstonSDK, getUserPackageAdsUseCase, isUserAShopUserUseCase);
  }
}
