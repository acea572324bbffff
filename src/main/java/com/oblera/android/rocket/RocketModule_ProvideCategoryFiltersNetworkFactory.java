/*
 * Supplies the category filters network source to the dependency graph. get() resolves the Apollo
 * client and passes it with the module to the static provideCategoryFiltersNetwork, which calls
 * the module and rejects null. The shown module wraps the client in a new CategoryFiltersNetwork
 * on each call.
 */
package com.oblera.android.rocket;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for the CategoryFiltersContract.Network binding of {@link RocketModule}. Nothing is
 * cached here: every get() asks the module again, after resolving its providers.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideCategoryFiltersNetworkFactory implements Factory<CategoryFiltersContract.Network> {
  public final RocketModule module;

  public final Provider<ApolloClient> apolloClientProvider;

  public RocketModule_ProvideCategoryFiltersNetworkFactory(RocketModule module, Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CategoryFiltersContract.Network get() {
    // The Apollo client is fetched before the module is called, so a failing client provider means
    // the module is never reached.
    return provideCategoryFiltersNetwork(module, apolloClientProvider.get());
  }

  public static RocketModule_ProvideCategoryFiltersNetworkFactory create(RocketModule module, Provider<ApolloClient> apolloClientProvider) {
    return new RocketModule_ProvideCategoryFiltersNetworkFactory(module, apolloClientProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the given message.
   */
  public static CategoryFiltersContract.Network provideCategoryFiltersNetwork(RocketModule instance, ApolloClient apolloClient) {
    return Preconditions.checkNotNull(instance.provideCategoryFiltersNetwork(apolloClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
