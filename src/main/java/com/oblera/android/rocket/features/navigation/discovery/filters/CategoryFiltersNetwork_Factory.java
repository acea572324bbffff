/*
 * Builds CategoryFiltersNetwork objects from an injected Apollo client provider: get asks the
 * provider for a client on each call and hands it to newInstance, and create wraps a provider in a
 * new factory.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFiltersNetwork_Factory implements Factory<CategoryFiltersNetwork> {
  private final Provider<ApolloClient> apolloClientProvider;

  public CategoryFiltersNetwork_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CategoryFiltersNetwork get() {
    return newInstance(apolloClientProvider.get());
  }

  public static CategoryFiltersNetwork_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new CategoryFiltersNetwork_Factory(apolloClientProvider);
  }

  public static CategoryFiltersNetwork newInstance(ApolloClient apolloClient) {
    return new CategoryFiltersNetwork(apolloClient);
  }
}
