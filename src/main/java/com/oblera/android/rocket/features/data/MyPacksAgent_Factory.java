/*
 * Dagger factory for MyPacksAgent. get() fetches the NetworkPaidAdsDataSource from its provider on
 * each call and constructs a new agent, so nothing is cached here. create wraps a provider in a
 * factory, and newMyPacksAgent builds an agent from a data source that is already available.
 */
package com.oblera.android.rocket.features.data;

import com.oblera.android.rocket.paidads.NetworkPaidAdsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPacksAgent_Factory implements Factory<MyPacksAgent> {
  private final Provider<NetworkPaidAdsDataSource> networkPaidAdsDataSourceProvider;

  public MyPacksAgent_Factory(Provider<NetworkPaidAdsDataSource> networkPaidAdsDataSourceProvider) {
    this.networkPaidAdsDataSourceProvider = networkPaidAdsDataSourceProvider;
  }

  @Override
  public MyPacksAgent get() {
    return new MyPacksAgent(networkPaidAdsDataSourceProvider.get());
  }

  public static MyPacksAgent_Factory create(Provider<NetworkPaidAdsDataSource> networkPaidAdsDataSourceProvider) {
    return new MyPacksAgent_Factory(networkPaidAdsDataSourceProvider);
  }

  public static MyPacksAgent newMyPacksAgent(NetworkPaidAdsDataSource networkPaidAdsDataSource) {
    return new MyPacksAgent(networkPaidAdsDataSource);
  }
}
