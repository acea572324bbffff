/*
 * Dagger Factory for MyAdsAgent: create wraps a provider of NetworkMyAdsDataSource, and get reads
 * it on every call and builds a new agent, with no caching.
 */
package com.oblera.android.rocket.myads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAdsAgent_Factory implements Factory<MyAdsAgent> {
  public final Provider<NetworkMyAdsDataSource> networkMyAdsDataSourceProvider;

  public MyAdsAgent_Factory(Provider<NetworkMyAdsDataSource> networkMyAdsDataSourceProvider) {
    this.networkMyAdsDataSourceProvider = networkMyAdsDataSourceProvider;
  }

  @Override
  public MyAdsAgent get() {
    // A null from the provider makes the MyAdsAgent constructor throw, naming
    // networkMyAdsDataSource.
    return new MyAdsAgent(networkMyAdsDataSourceProvider.get());
  }

  public static MyAdsAgent_Factory create(
      Provider<NetworkMyAdsDataSource> networkMyAdsDataSourceProvider) {
    return new MyAdsAgent_Factory(networkMyAdsDataSourceProvider);
  }

  /** Proxies {@link MyAdsAgent#MyAdsAgent(NetworkMyAdsDataSource)}. */
  public static MyAdsAgent newInstance(NetworkMyAdsDataSource networkMyAdsDataSource) {
    return new MyAdsAgent(networkMyAdsDataSource);
  }
}
