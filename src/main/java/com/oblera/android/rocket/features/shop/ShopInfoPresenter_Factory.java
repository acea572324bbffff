/*
 * Supplies ShopInfoPresenter instances to Dagger. get() builds a new presenter around the use case
 * taken from the provider, and newInstance does the same from a use case passed in directly.
 */
package com.oblera.android.rocket.features.shop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopInfoPresenter_Factory implements Factory<ShopInfoPresenter> {
  public final Provider<GetShopUseCase> getShopUseCaseProvider;

  public ShopInfoPresenter_Factory(Provider<GetShopUseCase> getShopUseCaseProvider) {
    this.getShopUseCaseProvider = getShopUseCaseProvider;
  }

  @Override
  public ShopInfoPresenter get() {
    return newInstance(getShopUseCaseProvider.get());
  }

  public static ShopInfoPresenter_Factory create(
      Provider<GetShopUseCase> getShopUseCaseProvider) {
    return new ShopInfoPresenter_Factory(getShopUseCaseProvider);
  }

  public static ShopInfoPresenter newInstance(GetShopUseCase getShopUseCase) {
    return new ShopInfoPresenter(getShopUseCase);
  }
}
