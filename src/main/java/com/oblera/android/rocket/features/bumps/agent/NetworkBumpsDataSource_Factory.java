/*
 * Dagger factory for NetworkBumpsDataSource: get() takes an ApolloClient from the stored provider
 * and builds a new data source on each call, create() wraps a provider, and newInstance skips the
 * provider for a client the caller already holds.
 */
package com.oblera.android.rocket.features.bumps.agent;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkBumpsDataSource_Factory implements Factory<NetworkBumpsDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public NetworkBumpsDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NetworkBumpsDataSource get() {
    return new NetworkBumpsDataSource(apolloClientProvider.get());
  }

  public static NetworkBumpsDataSource_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new NetworkBumpsDataSource_Factory(apolloClientProvider);
  }

  public static NetworkBumpsDataSource newInstance(ApolloClient apolloClient) {
    return new NetworkBumpsDataSource(apolloClient);
  }
}
