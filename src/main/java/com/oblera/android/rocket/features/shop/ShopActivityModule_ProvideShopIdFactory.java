/*
 * Supplies the Shop through ShopActivityModule's static entry point, fetching the activity from
 * its provider on each get().
 */
package com.oblera.android.rocket.features.shop;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.shop.Shop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopActivityModule_ProvideShopIdFactory implements Factory<Shop> {
  public final Provider<ShopActivity> shopActivityProvider;

  public ShopActivityModule_ProvideShopIdFactory(Provider<ShopActivity> shopActivityProvider) {
    this.shopActivityProvider = shopActivityProvider;
  }

  @Override
  public Shop get() {
    return provideShopId(shopActivityProvider.get());
  }

  public static ShopActivityModule_ProvideShopIdFactory create(
      Provider<ShopActivity> shopActivityProvider) {
    return new ShopActivityModule_ProvideShopIdFactory(shopActivityProvider);
  }

  public static Shop provideShopId(ShopActivity shopActivity) {
    Shop shop = ShopActivityModule.provideShopId(shopActivity);
    // Throws NullPointerException on a null result; the static entry forwards to Companion, which
    // returns a new Shop when the extra is missing.
    Preconditions.checkNotNull(shop, "Cannot return null from a non-@Nullable @Provides method");
    return shop;
  }
}
