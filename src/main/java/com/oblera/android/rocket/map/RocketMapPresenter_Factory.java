/*
 * Builds RocketMapPresenter instances from four dependency Providers. get asks every provider for
 * a value and constructs a new presenter on each call, so no presenter is shared between calls.
 * create wraps the providers in a factory, and newRocketMapPresenter takes already built
 * dependencies and skips the providers.
 */
package com.oblera.android.rocket.map;

import dagger.internal.Factory;

import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;
import com.oblera.android.rocket.location.LocationAgent;

import javax.inject.Provider;

public final class RocketMapPresenter_Factory implements Factory<RocketMapPresenter> {
  /**
   * Each provider is queried anew on every get, so its own scoping decides whether dependencies
   * are shared across presenters.
   */
  private final Provider<LocationAgent> locationAgentProvider;

  private final Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider;

  private final Provider<SaveFilterUseCase> saveFilterUseCaseProvider;

  private final Provider<ReadFilterUseCase> readFilterUseCaseProvider;

  public RocketMapPresenter_Factory(
      Provider<LocationAgent> locationAgentProvider,
      Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider,
      Provider<SaveFilterUseCase> saveFilterUseCaseProvider,
      Provider<ReadFilterUseCase> readFilterUseCaseProvider) {
    this.locationAgentProvider = locationAgentProvider;
    this.getNumberOfAdsUseCaseProvider = getNumberOfAdsUseCaseProvider;
    this.saveFilterUseCaseProvider = saveFilterUseCaseProvider;
    this.readFilterUseCaseProvider = readFilterUseCaseProvider;
  }

  @Override
  public RocketMapPresenter get() {
    // Providers are read in constructor order: location agent, ad-count use case, save filter,
    // read filter; a provider that throws stops construction.
    return new RocketMapPresenter(
        locationAgentProvider.get(),
        getNumberOfAdsUseCaseProvider.get(),
        saveFilterUseCaseProvider.get(),
        readFilterUseCaseProvider.get());
  }

  public static Factory<RocketMapPresenter> create(
      Provider<LocationAgent> locationAgentProvider,
      Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider,
      Provider<SaveFilterUseCase> saveFilterUseCaseProvider,
      Provider<ReadFilterUseCase> readFilterUseCaseProvider) {
    return new RocketMapPresenter_Factory(
        locationAgentProvider,
        getNumberOfAdsUseCaseProvider,
        saveFilterUseCaseProvider,
        readFilterUseCaseProvider);
  }

  /**
   * For dependencies already at hand; no Provider is consulted.
   */
  public static RocketMapPresenter newRocketMapPresenter(
      LocationAgent locationAgent,
      GetNumberOfAdsUseCase getNumberOfAdsUseCase,
      SaveFilterUseCase saveFilterUseCase,
      ReadFilterUseCase readFilterUseCase) {
    return new RocketMapPresenter(
        locationAgent,
        getNumberOfAdsUseCase,
        saveFilterUseCase,
        readFilterUseCase);
  }
}
