/*
 * Supplies the Shop by asking the ShopActivity provider for the activity on each get() and passing
 * it to the held Companion instance.
 */
package com.oblera.android.rocket.features.shop;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.shop.Shop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopActivityModule_Companion_ProvideShopIdFactory implements Factory<Shop> {
  public final ShopActivityModule.Companion module;

  public final Provider<ShopActivity> shopActivityProvider;

  public ShopActivityModule_Companion_ProvideShopIdFactory(ShopActivityModule.Companion module,
      Provider<ShopActivity> shopActivityProvider) {
    this.module = module;
    this.shopActivityProvider = shopActivityProvider;
  }

  @Override
  public Shop get() {
    return provideShopId(module, shopActivityProvider.get());
  }

  public static ShopActivityModule_Companion_ProvideShopIdFactory create(
      ShopActivityModule.Companion module, Provider<ShopActivity> shopActivityProvider) {
    return new ShopActivityModule_Companion_ProvideShopIdFactory(module, shopActivityProvider);
  }

  /**
   * Static form used by get(), callable directly with a Companion and an activity.
   */
  public static Shop provideShopId(ShopActivityModule.Companion instance, ShopActivity shopActivity) {
    Shop shop = instance.provideShopId(shopActivity);
    // Throws NullPointerException with this message on a null result; the shown Companion code
    // returns a new Shop when the extra is missing, so that case passes here.
    Preconditions.checkNotNull(shop, "Cannot return null from a non-@Nullable @Provides method");
    return shop;
  }
}
