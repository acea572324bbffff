/*
 * Dagger factory that supplies IsUserAShopUserUseCase by pulling ProfileAgent, ShopAgent and
 * ExecutionSchedulers from three providers. create wraps the providers into a factory, while
 * newIsUserAShopUserUseCase builds the use case straight from ready values.
 */
package com.oblera.android.rocket.features.profilepackageads;

import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.shop.ShopAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserAShopUserUseCase_Factory implements Factory<IsUserAShopUserUseCase> {
  /**
   * These are held as providers, so each dependency is resolved only when get() runs and not when
   * the factory is built.
   */
  private final Provider<ProfileAgent> profileAgentProvider;

  private final Provider<ShopAgent> shopAgentProvider;

  private final Provider<ExecutionSchedulers> schedulersProvider;

  public IsUserAShopUserUseCase_Factory(
      Provider<ProfileAgent> profileAgentProvider,
      Provider<ShopAgent> shopAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.profileAgentProvider = profileAgentProvider;
    this.shopAgentProvider = shopAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Builds a new use case on each call and queries all three providers each time; the argument
   * order (profile agent, then shop agent, then schedulers) must match the constructor.
   */
  @Override
  public IsUserAShopUserUseCase get() {
    return new IsUserAShopUserUseCase(
        profileAgentProvider.get(), shopAgentProvider.get(), schedulersProvider.get());
  }

  public static IsUserAShopUserUseCase_Factory create(
      Provider<ProfileAgent> profileAgentProvider,
      Provider<ShopAgent> shopAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new IsUserAShopUserUseCase_Factory(
        profileAgentProvider, shopAgentProvider, schedulersProvider);
  }

  /**
   * Proxies {@link IsUserAShopUserUseCase#IsUserAShopUserUseCase(ProfileAgent, ShopAgent, ExecutionSchedulers)}.
   */
  public static IsUserAShopUserUseCase newIsUserAShopUserUseCase(
      ProfileAgent profileAgent, ShopAgent shopAgent, ExecutionSchedulers schedulers) {
    return new IsUserAShopUserUseCase(profileAgent, shopAgent, schedulers);
  }
}
