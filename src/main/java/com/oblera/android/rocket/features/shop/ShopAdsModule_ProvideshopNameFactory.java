/*
 * Supplies the shop name String by asking the ShopAdsFragment provider on every get() and passing
 * the fragment to the held ShopAdsModule instance.
 */
package com.oblera.android.rocket.features.shop;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopAdsModule_ProvideshopNameFactory implements Factory<String> {
  public final ShopAdsModule module;

  public final Provider<ShopAdsFragment> shopAdsFragmentProvider;

  public ShopAdsModule_ProvideshopNameFactory(ShopAdsModule module,
      Provider<ShopAdsFragment> shopAdsFragmentProvider) {
    this.module = module;
    this.shopAdsFragmentProvider = shopAdsFragmentProvider;
  }

  @Override
  public String get() {
    return provideshopName(module, shopAdsFragmentProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is read until get() runs.
   */
  public static ShopAdsModule_ProvideshopNameFactory create(ShopAdsModule module,
      Provider<ShopAdsFragment> shopAdsFragmentProvider) {
    return new ShopAdsModule_ProvideshopNameFactory(module, shopAdsFragmentProvider);
  }

  public static String provideshopName(ShopAdsModule instance, ShopAdsFragment shopAdsFragment) {
    String shopName = instance.provideshopName(shopAdsFragment);
    // Throws NullPointerException with this message on a null result; ShopAdsModule falls back to
    // an empty string, so an absent shop name arrives as "" rather than failing here.
    Preconditions.checkNotNull(shopName, "Cannot return null from a non-@Nullable @Provides method");
    return shopName;
  }
}
