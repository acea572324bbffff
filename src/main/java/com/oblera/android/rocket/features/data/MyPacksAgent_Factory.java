package com.oblera.android.rocket.features.data;

import com.oblera.android.rocket.paidads.NetworkPaidAdsDataSource;

import e.b.c_2;

import h.a.a_2;

/**
 * Builds a new MyPacksAgent on each get(), taking a data source from the provider at that moment.
 */
public final class MyPacksAgent_Factory implements c_2<MyPacksAgent> {
  private final a_2<NetworkPaidAdsDataSource> networkPaidAdsDataSourceProvider;

  public MyPacksAgent_Factory(a_2<NetworkPaidAdsDataSource> networkPaidAdsDataSourceProvider) {
    this.networkPaidAdsDataSourceProvider = networkPaidAdsDataSourceProvider;
  }

  @Override
  public MyPacksAgent get() {
    return new MyPacksAgent(networkPaidAdsDataSourceProvider.get());
  }

  public static MyPacksAgent_Factory create(a_2<NetworkPaidAdsDataSource> networkPaidAdsDataSourceProvider) {
    return new MyPacksAgent_Factory(networkPaidAdsDataSourceProvider);
  }

  /**
   * Builds an agent directly from a data source, without going through the provider.
   */
  public static MyPacksAgent newMyPacksAgent(NetworkPaidAdsDataSource networkPaidAdsDataSource) {
    return new MyPacksAgent(networkPaidAdsDataSource);
  }
}
