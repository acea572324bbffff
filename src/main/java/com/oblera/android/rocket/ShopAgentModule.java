/*
 * Provides the shop data stack: a NetworkShopDataSource built from Retrofit and the shop endpoint
 * URL read from HoustonConfigs, and a ShopAgent that wraps that data source. Both methods carry
 * @AppScope.
 */
package com.oblera.android.rocket;

import com.oblera.android.rocket.di.AppScope;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.shop.NetworkShopDataSource;
import com.oblera.android.rocket.shop.ShopAgent;

import retrofit2.Retrofit;

public final class ShopAgentModule {

  @AppScope
  public final NetworkShopDataSource provideNetworkShopDataSource(Retrofit retrofit, HoustonConfigs houstonConfigs) {
    return new NetworkShopDataSource(retrofit, houstonConfigs.getEndpointShopsUrl());
  }

  @AppScope
  public final ShopAgent provideShopAgent(NetworkShopDataSource networkShopDataSource) {
    return new ShopAgent(networkShopDataSource);
  }
}
