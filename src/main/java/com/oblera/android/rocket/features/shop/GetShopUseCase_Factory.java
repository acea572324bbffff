/*
 * Builds GetShopUseCase instances from two providers, reading the current ShopAgent and
 * ExecutionSchedulers on each get() and constructing a new use case. Nothing is cached here.
 */
package com.oblera.android.rocket.features.shop;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.shop.ShopAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShopUseCase_Factory implements Factory<GetShopUseCase> {
  public final Provider<ShopAgent> shopAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public GetShopUseCase_Factory(Provider<ShopAgent> shopAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.shopAgentProvider = shopAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetShopUseCase get() {
    // Both providers are read on every call, so any sharing of instances comes from the providers'
    // own scoping, not from this factory.
    return newInstance(shopAgentProvider.get(), schedulersProvider.get());
  }

  public static GetShopUseCase_Factory create(Provider<ShopAgent> shopAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new GetShopUseCase_Factory(shopAgentProvider, schedulersProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers; get() routes through it
   * as well.
   */
  public static GetShopUseCase newInstance(ShopAgent shopAgent, ExecutionSchedulers schedulers) {
    return new GetShopUseCase(shopAgent, schedulers);
  }
}
