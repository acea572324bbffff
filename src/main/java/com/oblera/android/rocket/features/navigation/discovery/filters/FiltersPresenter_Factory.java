/*
 * Dagger factory that builds a FiltersPresenter from six providers, one for each constructor
 * argument. get() resolves every provider anew and passes the results to newInstance, so each call
 * to get() creates a new presenter. The static create and newInstance methods offer the same two
 * steps without holding a factory instance.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import android.content.res.Resources;

import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingAgent;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersPresenter_Factory implements Factory<FiltersPresenter> {
  public final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  public final Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider;

  public final Provider<CategoriesAgent> categoriesAgentProvider;

  public final Provider<OnboardingAgent> onboardingAgentProvider;

  public final Provider<OnboardingTracker> onboardingTrackerProvider;

  public final Provider<Resources> resourcesProvider;

  public FiltersPresenter_Factory(
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<OnboardingAgent> onboardingAgentProvider,
      Provider<OnboardingTracker> onboardingTrackerProvider,
      Provider<Resources> resourcesProvider) {
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
    this.getNumberOfAdsUseCaseProvider = getNumberOfAdsUseCaseProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.onboardingAgentProvider = onboardingAgentProvider;
    this.onboardingTrackerProvider = onboardingTrackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each provider's get() runs on every call, so the arguments are whatever those providers return
   * at that moment.
   */
  @Override
  public FiltersPresenter get() {
    return newInstance(
        getFiltersUseCaseProvider.get(),
        getNumberOfAdsUseCaseProvider.get(),
        categoriesAgentProvider.get(),
        onboardingAgentProvider.get(),
        onboardingTrackerProvider.get(),
        resourcesProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static FiltersPresenter_Factory create(
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<OnboardingAgent> onboardingAgentProvider,
      Provider<OnboardingTracker> onboardingTrackerProvider,
      Provider<Resources> resourcesProvider) {
    return new FiltersPresenter_Factory(
        getFiltersUseCaseProvider,
        getNumberOfAdsUseCaseProvider,
        categoriesAgentProvider,
        onboardingAgentProvider,
        onboardingTrackerProvider,
        resourcesProvider);
  }

  /**
   * The use case comes in as Object and is cast, so anything other than a GetFiltersUseCase throws
   * ClassCastException; the other arguments pass straight to the constructor.
   */
  public static FiltersPresenter newInstance(
      Object getFiltersUseCase,
      GetNumberOfAdsUseCase getNumberOfAdsUseCase,
      CategoriesAgent categoriesAgent,
      OnboardingAgent onboardingAgent,
      OnboardingTracker onboardingTracker,
      Resources resources) {
    return new FiltersPresenter(
        (GetFiltersUseCase) getFiltersUseCase,
        getNumberOfAdsUseCase,
        categoriesAgent,
        onboardingAgent,
        onboardingTracker,
        resources);
  }
}
