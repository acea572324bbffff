package com.oblera.android.rocket;

import a.h.e.p.o0.h2;

import com.oblera.android.rocket.shop.NetworkShopDataSource;
import com.oblera.android.rocket.shop.ShopAgent;

import j.d.b;

import n.a.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopAgentModule_ProvideShopAgentFactory implements b<ShopAgent> {
  public final ShopAgentModule module;

  public final a_2<NetworkShopDataSource> networkShopDataSourceProvider;

  public ShopAgentModule_ProvideShopAgentFactory(ShopAgentModule module,
      a_2<NetworkShopDataSource> networkShopDataSourceProvider) {
    this.module = module;
    this.networkShopDataSourceProvider = networkShopDataSourceProvider;
  }

  public static ShopAgentModule_ProvideShopAgentFactory create(ShopAgentModule module,
      a_2<NetworkShopDataSource> networkShopDataSourceProvider) {
    return new ShopAgentModule_ProvideShopAgentFactory(module, networkShopDataSourceProvider);
  }

  // The module wraps the given source in a new ShopAgent, so every call returns a fresh agent.
  public static ShopAgent provideShopAgent(ShopAgentModule instance,
      NetworkShopDataSource networkShopDataSource) {
    ShopAgent agent = instance.provideShopAgent(networkShopDataSource);
    // Rejects a null result from the module.
    h2.c(agent, "Cannot return null from a non-@Nullable @Provides method");
    return agent;
  }

  @Override
  public ShopAgent get() {
    // Each get() builds a new ShopAgent; whether agents share a data source depends on what the
    // provider returns.
    return provideShopAgent(module, networkShopDataSourceProvider.get());
  }
}
