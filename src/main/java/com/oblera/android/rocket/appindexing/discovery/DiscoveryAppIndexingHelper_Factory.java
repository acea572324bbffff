/*
 * Dagger factory that builds DiscoveryAppIndexingHelper from a title provider and a URL provider
 * held in fields. create wraps the two providers, and get asks each one for an instance on every
 * call and passes them to the constructor in order. newInstance skips the providers for callers
 * that already hold both dependencies.
 */
package com.oblera.android.rocket.appindexing.discovery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryAppIndexingHelper_Factory implements Factory<DiscoveryAppIndexingHelper> {
  public final Provider<GetDiscoveryAppIndexingTitle> getDiscoveryAppIndexingTitleProvider;

  public final Provider<GetDiscoveryAppIndexingUrl> getDiscoveryAppIndexingUrlProvider;

  public DiscoveryAppIndexingHelper_Factory(
      Provider<GetDiscoveryAppIndexingTitle> getDiscoveryAppIndexingTitleProvider,
      Provider<GetDiscoveryAppIndexingUrl> getDiscoveryAppIndexingUrlProvider) {
    this.getDiscoveryAppIndexingTitleProvider = getDiscoveryAppIndexingTitleProvider;
    this.getDiscoveryAppIndexingUrlProvider = getDiscoveryAppIndexingUrlProvider;
  }

  /**
   * Calls both providers each time, so whether instances are shared depends on how those providers
   * are scoped.
   */
  @Override public DiscoveryAppIndexingHelper get() {
    return new DiscoveryAppIndexingHelper(getDiscoveryAppIndexingTitleProvider.get(), getDiscoveryAppIndexingUrlProvider.get());
  }

  public static DiscoveryAppIndexingHelper_Factory create(
      Provider<GetDiscoveryAppIndexingTitle> getDiscoveryAppIndexingTitleProvider,
      Provider<GetDiscoveryAppIndexingUrl> getDiscoveryAppIndexingUrlProvider) {
    return new DiscoveryAppIndexingHelper_Factory(getDiscoveryAppIndexingTitleProvider, getDiscoveryAppIndexingUrlProvider);
  }

  public static DiscoveryAppIndexingHelper newInstance(
      GetDiscoveryAppIndexingTitle getDiscoveryAppIndexingTitle,
      GetDiscoveryAppIndexingUrl getDiscoveryAppIndexingUrl) {
    return new DiscoveryAppIndexingHelper(getDiscoveryAppIndexingTitle, getDiscoveryAppIndexingUrl);
  }
}
