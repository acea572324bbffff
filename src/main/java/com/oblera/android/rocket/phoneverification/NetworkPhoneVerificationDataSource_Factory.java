/*
 * Dagger factory that builds a NetworkPhoneVerificationDataSource around an ApolloClient. Each
 * get() resolves the client provider and constructs a new data source. create wraps the provider,
 * while newInstance builds from a client already in hand.
 */
package com.oblera.android.rocket.phoneverification;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkPhoneVerificationDataSource_Factory
    implements Factory<NetworkPhoneVerificationDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public NetworkPhoneVerificationDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NetworkPhoneVerificationDataSource get() {
    // The provider is resolved on every call, so any client sharing depends on its binding.
    return newInstance(apolloClientProvider.get());
  }

  public static NetworkPhoneVerificationDataSource_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new NetworkPhoneVerificationDataSource_Factory(apolloClientProvider);
  }

  public static NetworkPhoneVerificationDataSource newInstance(ApolloClient apolloClient) {
    return new NetworkPhoneVerificationDataSource(apolloClient);
  }
}
