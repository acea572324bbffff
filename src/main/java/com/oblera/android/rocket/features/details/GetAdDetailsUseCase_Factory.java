/*
 * Builds GetAdDetailsUseCase instances for Dagger from four providers stored at construction.
 * get() pulls a value from each provider in the order the constructor takes them and returns a new
 * use case on every call. create wraps the providers in a factory, and newInstance builds a use
 * case directly from ready values.
 */
package com.oblera.android.rocket.features.details;

import com.oblera.android.rocket.ads.AdsAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.shop.ShopAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdDetailsUseCase_Factory implements Factory<GetAdDetailsUseCase> {
  public final Provider<ShopAgent> shopAgentProvider;

  public final Provider<AdsAgent> adsAgentProvider;

  public final Provider<Integer> avatarSizeProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public GetAdDetailsUseCase_Factory(
      Provider<ShopAgent> shopAgentProvider,
      Provider<AdsAgent> adsAgentProvider,
      Provider<Integer> avatarSizeProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.shopAgentProvider = shopAgentProvider;
    this.adsAgentProvider = adsAgentProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetAdDetailsUseCase get() {
    // Providers are queried on each get() call, not at factory construction, so each use case sees
    // the providers' current values.
    return new GetAdDetailsUseCase(
        shopAgentProvider.get(),
        adsAgentProvider.get(),
        avatarSizeProvider.get(),
        schedulersProvider.get());
  }

  public static GetAdDetailsUseCase_Factory create(
      Provider<ShopAgent> shopAgentProvider,
      Provider<AdsAgent> adsAgentProvider,
      Provider<Integer> avatarSizeProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new GetAdDetailsUseCase_Factory(
        shopAgentProvider, adsAgentProvider, avatarSizeProvider, schedulersProvider);
  }

  /**
   * Here avatarSize is a primitive int, while get() reads it from a Provider of Integer.
   */
  public static GetAdDetailsUseCase newInstance(
      ShopAgent shopAgent, AdsAgent adsAgent, int avatarSize, ExecutionSchedulers schedulers) {
    return new GetAdDetailsUseCase(shopAgent, adsAgent, avatarSize, schedulers);
  }
}
