/*
 * Dagger factory that produces a new NotificationSubscriptionAgent on each get(), wired to a data
 * source fetched from its provider at that call. create wraps a provider, while newInstance builds
 * the agent directly from an existing data source.
 */
package com.oblera.android.rocket.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSubscriptionAgent_Factory implements Factory<NotificationSubscriptionAgent> {
  public final Provider<NetworkNotificationSubscriptionDataSource> networkNotificationSubscriptionDataSourceProvider;

  public NotificationSubscriptionAgent_Factory(Provider<NetworkNotificationSubscriptionDataSource> networkNotificationSubscriptionDataSourceProvider) {
    this.networkNotificationSubscriptionDataSourceProvider = networkNotificationSubscriptionDataSourceProvider;
  }

  @Override
  public NotificationSubscriptionAgent get() {
    // If the data-source provider is unscoped, each agent built here gets its own data source and
    // therefore the same ApolloClient lookup path.
    return newInstance(networkNotificationSubscriptionDataSourceProvider.get());
  }

  public static NotificationSubscriptionAgent_Factory create(Provider<NetworkNotificationSubscriptionDataSource> networkNotificationSubscriptionDataSourceProvider) {
    return new NotificationSubscriptionAgent_Factory(networkNotificationSubscriptionDataSourceProvider);
  }

  public static NotificationSubscriptionAgent newInstance(
      NetworkNotificationSubscriptionDataSource networkNotificationSubscriptionDataSource) {
    return new NotificationSubscriptionAgent(networkNotificationSubscriptionDataSource);
  }
}
