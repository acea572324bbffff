/*
 * Dagger factory for NetworkGalleyAdsSource: it stores the ApolloClient provider and builds a new
 * source on each get().
 */
package com.oblera.android.rocket.features.navigation.discovery;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkGalleyAdsSource_Factory implements Factory<NetworkGalleyAdsSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public NetworkGalleyAdsSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static NetworkGalleyAdsSource_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new NetworkGalleyAdsSource_Factory(apolloClientProvider);
  }

  public static NetworkGalleyAdsSource newInstance(ApolloClient apolloClient) {
    return new NetworkGalleyAdsSource(apolloClient);
  }

  @Override
  public NetworkGalleyAdsSource get() {
    // Resolves the client only now, so every get() builds a new source around whatever client the
    // provider returns.
    return newInstance(apolloClientProvider.get());
  }
}
