package com.oblera.android.rocket.features.details;

import b.a.b_2;

import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.a.a_2;

/**
 * Every provider is read on each get call, so each call builds a new GetAdDetaislUseCase from
 * whatever the providers return at that moment.
 */
public final class GetAdDetaislUseCase_Factory implements b_2<GetAdDetaislUseCase> {
  private final a_2<ShopAgent> shopAgentProvider;

  private final a_2<DataManager> dataManagerProvider;

  private final a_2<AnalyticUtils> analyticUtilsProvider;

  private final a_2<Integer> avatarSizeProvider;

  public GetAdDetaislUseCase_Factory(
      a_2<ShopAgent> shopAgentProvider,
      a_2<DataManager> dataManagerProvider,
      a_2<AnalyticUtils> analyticUtilsProvider,
      a_2<Integer> avatarSizeProvider) {
    this.shopAgentProvider = shopAgentProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.avatarSizeProvider = avatarSizeProvider;
  }

  @Override
  public GetAdDetaislUseCase get() {
    // The avatar size is unboxed from Integer to int here, so a null size would throw
    // NullPointerException.
    return new GetAdDetaislUseCase(
        shopAgentProvider.get(),
        dataManagerProvider.get(),
        analyticUtilsProvider.get(),
        avatarSizeProvider.get());
  }

  public static b_2<GetAdDetaislUseCase> create(
      a_2<ShopAgent> shopAgentProvider,
      a_2<DataManager> dataManagerProvider,
      a_2<AnalyticUtils> analyticUtilsProvider,
      a_2<Integer> avatarSizeProvider) {
    return new GetAdDetaislUseCase_Factory(
        shopAgentProvider, dataManagerProvider, analyticUtilsProvider, avatarSizeProvider);
  }
}
