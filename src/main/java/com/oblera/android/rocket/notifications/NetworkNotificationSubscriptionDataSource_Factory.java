/*
 * Dagger factory that builds a new NetworkNotificationSubscriptionDataSource on every get(). It
 * reads the ApolloClient from its provider at that call, not when the factory is constructed.
 */
package com.oblera.android.rocket.notifications;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkNotificationSubscriptionDataSource_Factory implements Factory<NetworkNotificationSubscriptionDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public NetworkNotificationSubscriptionDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NetworkNotificationSubscriptionDataSource get() {
    return newInstance(apolloClientProvider.get());
  }

  public static NetworkNotificationSubscriptionDataSource_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new NetworkNotificationSubscriptionDataSource_Factory(apolloClientProvider);
  }

  /**
   * Static path for callers that already hold an ApolloClient, skipping the provider entirely.
   */
  public static NetworkNotificationSubscriptionDataSource newInstance(ApolloClient apolloClient) {
    return new NetworkNotificationSubscriptionDataSource(apolloClient);
  }
}
