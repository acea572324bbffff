/*
 * Supplies the shop id String by asking the ShopAdsFragment provider on every get() and passing
 * the fragment to the held ShopAdsModule instance.
 */
package com.oblera.android.rocket.features.shop;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopAdsModule_ProvideShopIdFactory implements Factory<String> {
  public final ShopAdsModule module;

  public final Provider<ShopAdsFragment> shopAdsFragmentProvider;

  public ShopAdsModule_ProvideShopIdFactory(ShopAdsModule module,
      Provider<ShopAdsFragment> shopAdsFragmentProvider) {
    this.module = module;
    this.shopAdsFragmentProvider = shopAdsFragmentProvider;
  }

  @Override
  public String get() {
    return provideShopId(module, shopAdsFragmentProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is read until get() runs.
   */
  public static ShopAdsModule_ProvideShopIdFactory create(ShopAdsModule module,
      Provider<ShopAdsFragment> shopAdsFragmentProvider) {
    return new ShopAdsModule_ProvideShopIdFactory(module, shopAdsFragmentProvider);
  }

  public static String provideShopId(ShopAdsModule instance, ShopAdsFragment shopAdsFragment) {
    String shopId = instance.provideShopId(shopAdsFragment);
    // Throws NullPointerException with this message on a null result; ShopAdsModule falls back to
    // an empty string, so an absent id arrives as "" rather than failing here.
    Preconditions.checkNotNull(shopId, "Cannot return null from a non-@Nullable @Provides method");
    return shopId;
  }
}
