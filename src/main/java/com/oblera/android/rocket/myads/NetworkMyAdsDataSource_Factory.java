/*
 * Dagger Factory for NetworkMyAdsDataSource: create wraps a provider of ApolloClient, get reads it
 * on every call and builds a new data source, and newInstance builds one from a client already at
 * hand.
 */
package com.oblera.android.rocket.myads;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMyAdsDataSource_Factory implements Factory<NetworkMyAdsDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public NetworkMyAdsDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NetworkMyAdsDataSource get() {
    // Which ApolloClient arrives here depends on the provider handed to create; a null one makes
    // the constructor throw.
    return new NetworkMyAdsDataSource(apolloClientProvider.get());
  }

  public static NetworkMyAdsDataSource_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new NetworkMyAdsDataSource_Factory(apolloClientProvider);
  }

  /** Proxies {@link NetworkMyAdsDataSource#NetworkMyAdsDataSource(ApolloClient)}. */
  public static NetworkMyAdsDataSource newInstance(ApolloClient apolloClient) {
    return new NetworkMyAdsDataSource(apolloClient);
  }
}
