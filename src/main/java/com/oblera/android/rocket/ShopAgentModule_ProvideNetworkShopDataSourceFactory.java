package com.oblera.android.rocket;

import a.h.e.p.o0.h2;

import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.shop.NetworkShopDataSource;

import j.d.b;

import n.a.a_2;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopAgentModule_ProvideNetworkShopDataSourceFactory implements b<NetworkShopDataSource> {
  // Its provideNetworkShopDataSource creates a new NetworkShopDataSource on every call.
  public final ShopAgentModule module;

  public final a_2<Retrofit> retrofitProvider;

  public final a_2<HoustonConfigs> houstonConfigsProvider;

  public ShopAgentModule_ProvideNetworkShopDataSourceFactory(
      ShopAgentModule module,
      a_2<Retrofit> retrofitProvider,
      a_2<HoustonConfigs> houstonConfigsProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  public static ShopAgentModule_ProvideNetworkShopDataSourceFactory create(ShopAgentModule module,
      a_2<Retrofit> retrofitProvider, a_2<HoustonConfigs> houstonConfigsProvider) {
    return new ShopAgentModule_ProvideNetworkShopDataSourceFactory(module, retrofitProvider, houstonConfigsProvider);
  }

  // The endpoint URL is read from houstonConfigs at call time, inside the module method.
  public static NetworkShopDataSource provideNetworkShopDataSource(ShopAgentModule instance,
      Retrofit retrofit, HoustonConfigs houstonConfigs) {
    NetworkShopDataSource source = instance.provideNetworkShopDataSource(retrofit, houstonConfigs);
    // Rejects a null result from the module.
    h2.c(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }

  @Override
  public NetworkShopDataSource get() {
    // Both providers are read on each call, and the module builds a new NetworkShopDataSource each
    // time.
    return provideNetworkShopDataSource(module, retrofitProvider.get(), houstonConfigsProvider.get());
  }
}
