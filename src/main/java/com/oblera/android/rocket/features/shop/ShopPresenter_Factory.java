/*
 * Builds ShopPresenter instances for Dagger from six providers: two use cases, HoustonConfigs,
 * AnalyticUtils, a Shop and a reply time String. On each get(), every provider is queried and the
 * values are passed in a fixed order. The Shop and the reply text are injected as plain values, so
 * the object graph must supply a Shop and a String for this binding. Argument order in the
 * constructor, get(), create and newInstance must stay identical.
 */
package com.oblera.android.rocket.features.shop;

import com.oblera.android.rocket.features.profile.GetReplyTimeUseCase;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.shop.Shop;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  public final Provider<GetReplyTimeUseCase> getReplyTimeUseCaseProvider;

  public final Provider<GetShopUseCase> getShopUseCaseProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  /**
   * The Shop comes from the graph like any other dependency rather than being loaded here;
   * whatever the provider returns is passed to the presenter unchanged.
   */
  public final Provider<Shop> shopProvider;

  public final Provider<String> replyTimeTextProvider;

  public ShopPresenter_Factory(
      Provider<GetReplyTimeUseCase> getReplyTimeUseCaseProvider,
      Provider<GetShopUseCase> getShopUseCaseProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<Shop> shopProvider,
      Provider<String> replyTimeTextProvider) {
    this.getReplyTimeUseCaseProvider = getReplyTimeUseCaseProvider;
    this.getShopUseCaseProvider = getShopUseCaseProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.shopProvider = shopProvider;
    this.replyTimeTextProvider = replyTimeTextProvider;
  }

  @Override
  public ShopPresenter get() {
    return new ShopPresenter(
        getReplyTimeUseCaseProvider.get(),
        getShopUseCaseProvider.get(),
        houstonConfigsProvider.get(),
        analyticUtilsProvider.get(),
        shopProvider.get(),
        replyTimeTextProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order.
   */
  public static ShopPresenter_Factory create(
      Provider<GetReplyTimeUseCase> getReplyTimeUseCaseProvider,
      Provider<GetShopUseCase> getShopUseCaseProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<Shop> shopProvider,
      Provider<String> replyTimeTextProvider) {
    return new ShopPresenter_Factory(
        getReplyTimeUseCaseProvider,
        getShopUseCaseProvider,
        houstonConfigsProvider,
        analyticUtilsProvider,
        shopProvider,
        replyTimeTextProvider);
  }

  /**
   * Builds a presenter from ready values without any providers, for example when every dependency
   * is already at hand.
   */
  public static ShopPresenter newInstance(
      GetReplyTimeUseCase getReplyTimeUseCase,
      GetShopUseCase getShopUseCase,
      HoustonConfigs houstonConfigs,
      AnalyticUtils analyticUtils,
      Shop shop,
      String replyTimeText) {
    return new ShopPresenter(
        getReplyTimeUseCase,
        getShopUseCase,
        houstonConfigs,
        analyticUtils,
        shop,
        replyTimeText);
  }
}
