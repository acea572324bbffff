/*
 * Dagger factory for DiscoveryAppIndexingRules, holding one provider for GetNumberOfAdsUseCase and
 * one for GetDiscoveryListingType. get pulls a value from each provider per call and passes them
 * to the constructor with the ads use case first and the listing type second. create wraps the
 * providers, and newInstance takes ready instances.
 */
package com.oblera.android.rocket.appindexing.discovery;

import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryAppIndexingRules_Factory implements Factory<DiscoveryAppIndexingRules> {
  public final Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider;

  /**
   * Typed Provider<GetDiscoveryListingType> despite its field name; it feeds the second
   * constructor argument.
   */
  public final Provider<GetDiscoveryListingType> getDiscoveryAppIndexingListingTypeProvider;

  public DiscoveryAppIndexingRules_Factory(
      Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider,
      Provider<GetDiscoveryListingType> getDiscoveryAppIndexingListingTypeProvider) {
    this.getNumberOfAdsUseCaseProvider = getNumberOfAdsUseCaseProvider;
    this.getDiscoveryAppIndexingListingTypeProvider = getDiscoveryAppIndexingListingTypeProvider;
  }

  /**
   * A new DiscoveryAppIndexingRules is built on every call, and the providers decide whether their
   * values are reused.
   */
  @Override public DiscoveryAppIndexingRules get() {
    return new DiscoveryAppIndexingRules(getNumberOfAdsUseCaseProvider.get(), getDiscoveryAppIndexingListingTypeProvider.get());
  }

  public static DiscoveryAppIndexingRules_Factory create(
      Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider,
      Provider<GetDiscoveryListingType> getDiscoveryAppIndexingListingTypeProvider) {
    return new DiscoveryAppIndexingRules_Factory(getNumberOfAdsUseCaseProvider, getDiscoveryAppIndexingListingTypeProvider);
  }

  public static DiscoveryAppIndexingRules newInstance(
      GetNumberOfAdsUseCase getNumberOfAdsUseCase,
      GetDiscoveryListingType getDiscoveryAppIndexingListingType) {
    return new DiscoveryAppIndexingRules(getNumberOfAdsUseCase, getDiscoveryAppIndexingListingType);
  }
}
