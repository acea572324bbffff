/*
 * Dagger factory for NetworkCategoryDataSource. It takes a Retrofit instance and a URL string from
 * its providers on each get() and builds a new source, whose constructor sets up the request
 * chain.
 */
package com.oblera.android.rocket.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkCategoryDataSource_Factory implements Factory<NetworkCategoryDataSource> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<String> adsServerUrlProvider;

  public NetworkCategoryDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<String> adsServerUrlProvider) {
    this.retrofitProvider = retrofitProvider;
    this.adsServerUrlProvider = adsServerUrlProvider;
  }

  /**
   * Every call builds a new source and its own request Single.
   */
  @Override
  public NetworkCategoryDataSource get() {
    return new NetworkCategoryDataSource(retrofitProvider.get(), adsServerUrlProvider.get());
  }

  public static NetworkCategoryDataSource_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<String> adsServerUrlProvider) {
    return new NetworkCategoryDataSource_Factory(retrofitProvider, adsServerUrlProvider);
  }

  public static NetworkCategoryDataSource newInstance(Retrofit retrofit,
      String adsServerUrl) {
    return new NetworkCategoryDataSource(retrofit, adsServerUrl);
  }
}
