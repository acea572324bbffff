/*
 * Supplies a ShopAgent by resolving a NetworkShopDataSource provider and passing the value to
 * ShopAgentModule.provideShopAgent, which wraps it in a new ShopAgent. The get method routes
 * through the static method, so the null check always applies.
 */
package com.oblera.android.rocket;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.shop.NetworkShopDataSource;
import com.oblera.android.rocket.shop.ShopAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopAgentModule_ProvideShopAgentFactory implements Factory<ShopAgent> {
  public final ShopAgentModule module;

  public final Provider<NetworkShopDataSource> networkShopDataSourceProvider;

  public ShopAgentModule_ProvideShopAgentFactory(ShopAgentModule module,
      Provider<NetworkShopDataSource> networkShopDataSourceProvider) {
    this.module = module;
    this.networkShopDataSourceProvider = networkShopDataSourceProvider;
  }

  public static ShopAgentModule_ProvideShopAgentFactory create(ShopAgentModule module,
      Provider<NetworkShopDataSource> networkShopDataSourceProvider) {
    return new ShopAgentModule_ProvideShopAgentFactory(module, networkShopDataSourceProvider);
  }

  public static ShopAgent provideShopAgent(ShopAgentModule instance,
      NetworkShopDataSource networkShopDataSource) {
    ShopAgent agent = instance.provideShopAgent(networkShopDataSource);
    // Rejects a null result from the module.
    Preconditions.checkNotNull(agent, "Cannot return null from a non-@Nullable @Provides method");
    return agent;
  }

  @Override
  public ShopAgent get() {
    // The data source comes from the injected provider, so whether the agent shares one data
    // source with other users depends on how that provider is scoped, not on this class.
    return provideShopAgent(module, networkShopDataSourceProvider.get());
  }
}
