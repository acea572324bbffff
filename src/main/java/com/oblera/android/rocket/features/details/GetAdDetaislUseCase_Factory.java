/*
 * Builds a GetAdDetaislUseCase from four providers, reading each provider once per get, so every
 * call returns a new use case made from whatever the providers supply at that moment.
 */
package com.oblera.android.rocket.features.details;

import dagger.internal.Factory;

import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

public final class GetAdDetaislUseCase_Factory implements Factory<GetAdDetaislUseCase> {
  /**
   * Each provider is stored as given, and none is read until get is called.
   */
  private final Provider<ShopAgent> shopAgentProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  /**
   * Boxed avatar size; it is unboxed when passed to the int constructor parameter, so a null from
   * this provider would throw a NullPointerException.
   */
  private final Provider<Integer> avatarSizeProvider;

  public GetAdDetaislUseCase_Factory(
      Provider<ShopAgent> shopAgentProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<Integer> avatarSizeProvider) {
    this.shopAgentProvider = shopAgentProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.avatarSizeProvider = avatarSizeProvider;
  }

  @Override
  public GetAdDetaislUseCase get() {
    return new GetAdDetaislUseCase(
        shopAgentProvider.get(),
        dataManagerProvider.get(),
        analyticUtilsProvider.get(),
        avatarSizeProvider.get());
  }

  /**
   * Static entry point used by the component's initialize; same arguments as the constructor.
   */
  public static Factory<GetAdDetaislUseCase> create(
      Provider<ShopAgent> shopAgentProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<Integer> avatarSizeProvider) {
    return new GetAdDetaislUseCase_Factory(
        shopAgentProvider, dataManagerProvider, analyticUtilsProvider, avatarSizeProvider);
  }
}
