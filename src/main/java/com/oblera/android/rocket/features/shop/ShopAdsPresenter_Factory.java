/*
 * Builds ShopAdsPresenter instances for Dagger from one Provider per constructor argument. On each
 * get(), every provider is asked for a value, and the values go through newInstance to the
 * presenter constructor in a fixed order. The three String providers carry the shop id, user id
 * and shop name. Swapping any two of them would still compile but would pass the wrong values, so
 * their positions must match the presenter constructor exactly.
 */
package com.oblera.android.rocket.features.shop;

import com.oblera.android.rocket.ads.GetAdsUseCase;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopAdsPresenter_Factory implements Factory<ShopAdsPresenter> {
  public final Provider<GetAdsUseCase> getAdsUseCaseProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<CategoriesAgent> categoriesAgentProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  /**
   * Three providers share the String type, so only their position in the constructor and in get()
   * tells them apart.
   */
  public final Provider<String> shopIdProvider;

  public final Provider<String> userIdProvider;

  public final Provider<String> shopNameProvider;

  public ShopAdsPresenter_Factory(
      Provider<GetAdsUseCase> getAdsUseCaseProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<String> shopIdProvider,
      Provider<String> userIdProvider,
      Provider<String> shopNameProvider) {
    this.getAdsUseCaseProvider = getAdsUseCaseProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.shopIdProvider = shopIdProvider;
    this.userIdProvider = userIdProvider;
    this.shopNameProvider = shopNameProvider;
  }

  @Override
  public ShopAdsPresenter get() {
    return newInstance(
        getAdsUseCaseProvider.get(),
        appTrackerProvider.get(),
        categoriesAgentProvider.get(),
        houstonConfigsProvider.get(),
        shopIdProvider.get(),
        userIdProvider.get(),
        shopNameProvider.get());
  }

  /**
   * Static alternative to the constructor; it takes the same seven providers in the same order.
   */
  public static ShopAdsPresenter_Factory create(
      Provider<GetAdsUseCase> getAdsUseCaseProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<String> shopIdProvider,
      Provider<String> userIdProvider,
      Provider<String> shopNameProvider) {
    return new ShopAdsPresenter_Factory(getAdsUseCaseProvider, appTrackerProvider, categoriesAgentProvider, houstonConfigsProvider, shopIdProvider, userIdProvider, shopNameProvider);
  }

  /**
   * Builds a presenter straight from ready values with no providers involved; get() delegates
   * here, so both paths construct the presenter the same way.
   */
  public static ShopAdsPresenter newInstance(GetAdsUseCase getAdsUseCase,
      AppTracker appTracker, CategoriesAgent categoriesAgent, HoustonConfigs houstonConfigs,
      String shopId, String userId, String shopName) {
    return new ShopAdsPresenter(getAdsUseCase, appTracker, categoriesAgent, houstonConfigs, shopId, userId, shopName);
  }
}
