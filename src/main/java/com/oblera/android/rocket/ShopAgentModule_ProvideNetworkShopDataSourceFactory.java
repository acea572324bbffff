/*
 * Supplies a NetworkShopDataSource by passing resolved Retrofit and HoustonConfigs values to
 * ShopAgentModule.provideNetworkShopDataSource, which reads the shop endpoint URL from the
 * configs. The get method delegates to the static method, so both paths apply the same null check.
 * The factory holds no cached result, so each get call resolves both providers and calls the
 * module again.
 */
package com.oblera.android.rocket;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.shop.NetworkShopDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopAgentModule_ProvideNetworkShopDataSourceFactory implements Factory<NetworkShopDataSource> {
  public final ShopAgentModule module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public ShopAgentModule_ProvideNetworkShopDataSourceFactory(
      ShopAgentModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  public static ShopAgentModule_ProvideNetworkShopDataSourceFactory create(ShopAgentModule module,
      Provider<Retrofit> retrofitProvider, Provider<HoustonConfigs> houstonConfigsProvider) {
    return new ShopAgentModule_ProvideNetworkShopDataSourceFactory(module, retrofitProvider, houstonConfigsProvider);
  }

  public static NetworkShopDataSource provideNetworkShopDataSource(ShopAgentModule instance,
      Retrofit retrofit, HoustonConfigs houstonConfigs) {
    NetworkShopDataSource source = instance.provideNetworkShopDataSource(retrofit, houstonConfigs);
    // Rejects a null result from the module.
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }

  @Override
  public NetworkShopDataSource get() {
    // Retrofit is resolved before the configs, since arguments are evaluated left to right; the
    // endpoint URL is read from whatever HoustonConfigs the provider returns at that moment.
    return provideNetworkShopDataSource(module, retrofitProvider.get(), houstonConfigsProvider.get());
  }
}
