/*
 * Builds the ad list presenter from three dependencies: the configs, the use case that loads a
 * package's ads, and the use case that tells whether the user owns a shop. The instance get()
 * pulls values from the stored providers on every call. The static newInstance takes values that
 * are already built. Both paths reach the same constructor.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdInsertionPackageAdListPresenter_Factory implements Factory<AdInsertionPackageAdListPresenter> {
  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<GetAdInsertionPackageAdModelsUseCase> getAdInsertionPackageAdModelsUseCaseProvider;

  public final Provider<IsUserAShopUserUseCase> isUserAShopUserUseCaseProvider;

  public AdInsertionPackageAdListPresenter_Factory(
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<GetAdInsertionPackageAdModelsUseCase> getAdInsertionPackageAdModelsUseCaseProvider,
      Provider<IsUserAShopUserUseCase> isUserAShopUserUseCaseProvider) {
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.getAdInsertionPackageAdModelsUseCaseProvider = getAdInsertionPackageAdModelsUseCaseProvider;
    this.isUserAShopUserUseCaseProvider = isUserAShopUserUseCaseProvider;
  }

  /**
   * Each call builds a new presenter and nothing is cached here, so any sharing has to come from
   * the scope of whoever holds this factory.
   */
  @Override
  public AdInsertionPackageAdListPresenter get() {
    return newInstance(houstonConfigsProvider.get(), getAdInsertionPackageAdModelsUseCaseProvider.get(), isUserAShopUserUseCaseProvider.get());
  }

  public static AdInsertionPackageAdListPresenter_Factory create(
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<GetAdInsertionPackageAdModelsUseCase> getAdInsertionPackageAdModelsUseCaseProvider,
      Provider<IsUserAShopUserUseCase> isUserAShopUserUseCaseProvider) {
    return new AdInsertionPackageAdListPresenter_Factory(houstonConfigsProvider, getAdInsertionPackageAdModelsUseCaseProvider, isUserAShopUserUseCaseProvider);
  }

  /**
   * Passes the arguments to the constructor in the order configs, ad-loading use case, shop-check
   * use case, with no null checks.
   */
  public static AdInsertionPackageAdListPresenter newInstance(HoustonConfigs houstonConfigs,
      GetAdInsertionPackageAdModelsUseCase getAdInsertionPackageAdModelsUseCase,
      IsUserAShopUserUseCase isUserAShopUserUseCase) {
    return new AdInsertionPackageAdListPresenter(houstonConfigs, getAdInsertionPackageAdModelsUseCase, isUserAShopUserUseCase);
  }
}
