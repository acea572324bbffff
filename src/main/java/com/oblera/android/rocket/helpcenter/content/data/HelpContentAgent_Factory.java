/*
 * Dagger factory that builds a HelpContentAgent from two providers, asking each provider for an
 * instance on every get call. The static create and newInstance helpers let a component either
 * obtain a factory or construct the agent directly from dependencies it has already resolved.
 */
package com.oblera.android.rocket.helpcenter.content.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpContentAgent_Factory implements Factory<HelpContentAgent> {
  public final Provider<NetworkContentDataSource> networkContentDataSourceProvider;

  public final Provider<CachedContentDataSource> cachedContentDataSourceProvider;

  public HelpContentAgent_Factory(
      Provider<NetworkContentDataSource> networkContentDataSourceProvider,
      Provider<CachedContentDataSource> cachedContentDataSourceProvider) {
    this.networkContentDataSourceProvider = networkContentDataSourceProvider;
    this.cachedContentDataSourceProvider = cachedContentDataSourceProvider;
  }

  @Override
  public HelpContentAgent get() {
    // Whether repeated calls share the same data sources depends on how the providers are scoped,
    // not on this factory.
    return newInstance(networkContentDataSourceProvider.get(), cachedContentDataSourceProvider.get());
  }

  public static HelpContentAgent_Factory create(
      Provider<NetworkContentDataSource> networkContentDataSourceProvider,
      Provider<CachedContentDataSource> cachedContentDataSourceProvider) {
    return new HelpContentAgent_Factory(networkContentDataSourceProvider, cachedContentDataSourceProvider);
  }

  public static HelpContentAgent newInstance(NetworkContentDataSource networkContentDataSource,
      CachedContentDataSource cachedContentDataSource) {
    return new HelpContentAgent(networkContentDataSource, cachedContentDataSource);
  }
}
