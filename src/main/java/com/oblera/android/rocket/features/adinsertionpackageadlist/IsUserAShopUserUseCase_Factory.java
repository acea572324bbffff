/*
 * Creates the shop-owner check use case from a profile agent, a shop agent and the execution
 * schedulers, each held as a provider. get() reads all three and delegates to newInstance, so
 * every call yields a new use case. create is a static equivalent of the constructor.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist;

import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.shop.ShopAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserAShopUserUseCase_Factory implements Factory<IsUserAShopUserUseCase> {
  public final Provider<ProfileAgent> profileAgentProvider;

  public final Provider<ShopAgent> shopAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public IsUserAShopUserUseCase_Factory(Provider<ProfileAgent> profileAgentProvider,
      Provider<ShopAgent> shopAgentProvider, Provider<ExecutionSchedulers> schedulersProvider) {
    this.profileAgentProvider = profileAgentProvider;
    this.shopAgentProvider = shopAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Reads the providers in constructor order: profile agent, shop agent, then schedulers.
   */
  @Override
  public IsUserAShopUserUseCase get() {
    return newInstance(profileAgentProvider.get(), shopAgentProvider.get(), schedulersProvider.get());
  }

  public static IsUserAShopUserUseCase_Factory create(Provider<ProfileAgent> profileAgentProvider,
      Provider<ShopAgent> shopAgentProvider, Provider<ExecutionSchedulers> schedulersProvider) {
    return new IsUserAShopUserUseCase_Factory(profileAgentProvider, shopAgentProvider, schedulersProvider);
  }

  /**
   * Takes values that are already built, so the use case can be made without any providers.
   */
  public static IsUserAShopUserUseCase newInstance(ProfileAgent profileAgent, ShopAgent shopAgent,
      ExecutionSchedulers schedulers) {
    return new IsUserAShopUserUseCase(profileAgent, shopAgent, schedulers);
  }
}
