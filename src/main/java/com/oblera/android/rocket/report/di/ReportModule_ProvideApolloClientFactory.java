/*
 * Exposes ReportModule.provideApolloClient as a Factory. get takes a client from the supplied
 * provider and passes it through the module. The static method turns a null result into
 * NullPointerException.
 */
package com.oblera.android.rocket.report.di;

import dagger.internal.Preconditions;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  public final ReportModule module;

  public final Provider<ApolloClient> apolloClientProvider;

  public ReportModule_ProvideApolloClientFactory(
      ReportModule module, Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static ReportModule_ProvideApolloClientFactory create(
      ReportModule module, Provider<ApolloClient> apolloClientProvider) {
    return new ReportModule_ProvideApolloClientFactory(module, apolloClientProvider);
  }

  public static ApolloClient provideApolloClient(ReportModule instance, ApolloClient apolloClient) {
    ApolloClient providedClient = instance.provideApolloClient(apolloClient);
    Preconditions.checkNotNull(providedClient, "Cannot return null from a non-@Nullable @Provides method");
    return providedClient;
  }

  @Override
  public ApolloClient get() {
    // There is no caching here: each call asks apolloClientProvider again and returns whatever the
    // module hands back.
    return provideApolloClient(module, apolloClientProvider.get());
  }
}
