/*
 * Dagger Factory for DeepLinkToDiscoveryUseCase, whose constructor is package-private. get()
 * builds a new use case on every call from the current values of the five providers, so separate
 * get() calls never share a handler. create only wraps the providers, while
 * newDeepLinkToDiscoveryUseCase builds directly from instances that are already resolved.
 */
package com.oblera.android.rocket.deeplink.discovery;

import android.content.res.Resources;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveNumericRangeCategoryFilterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkToDiscoveryUseCase_Factory implements Factory<DeepLinkToDiscoveryUseCase> {
  private final Provider<FiltersAgent> filtersAgentProvider;

  private final Provider<FilterMapper> filterMapperProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CategoryFiltersAgent> categoryFiltersAgentProvider;

  private final Provider<SaveNumericRangeCategoryFilterUseCase> saveNumericRangeCategoryFilterUseCaseProvider;

  public DeepLinkToDiscoveryUseCase_Factory(Provider<FiltersAgent> filtersAgentProvider,
      Provider<FilterMapper> filterMapperProvider, Provider<Resources> resourcesProvider,
      Provider<CategoryFiltersAgent> categoryFiltersAgentProvider,
      Provider<SaveNumericRangeCategoryFilterUseCase> saveNumericRangeCategoryFilterUseCaseProvider) {
    this.filtersAgentProvider = filtersAgentProvider;
    this.filterMapperProvider = filterMapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.categoryFiltersAgentProvider = categoryFiltersAgentProvider;
    this.saveNumericRangeCategoryFilterUseCaseProvider = saveNumericRangeCategoryFilterUseCaseProvider;
  }

  /**
   * Each provider is read at this point rather than at construction, so the values come from
   * whatever the providers return at the time of the call.
   */
  @Override
  public DeepLinkToDiscoveryUseCase get() {
    return new DeepLinkToDiscoveryUseCase(filtersAgentProvider.get(), filterMapperProvider.get(), resourcesProvider.get(), categoryFiltersAgentProvider.get(), saveNumericRangeCategoryFilterUseCaseProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so no dependency is created until get().
   */
  public static DeepLinkToDiscoveryUseCase_Factory create(
      Provider<FiltersAgent> filtersAgentProvider, Provider<FilterMapper> filterMapperProvider,
      Provider<Resources> resourcesProvider,
      Provider<CategoryFiltersAgent> categoryFiltersAgentProvider,
      Provider<SaveNumericRangeCategoryFilterUseCase> saveNumericRangeCategoryFilterUseCaseProvider) {
    return new DeepLinkToDiscoveryUseCase_Factory(filtersAgentProvider, filterMapperProvider, resourcesProvider, categoryFiltersAgentProvider, saveNumericRangeCategoryFilterUseCaseProvider);
  }

  /**
   * Skips the providers entirely. The returned use case starts with no handler, so updateFilters
   * must be called before any of its getters.
   */
  public static DeepLinkToDiscoveryUseCase newDeepLinkToDiscoveryUseCase(
      FiltersAgent filtersAgent, FilterMapper filterMapper, Resources resources,
      CategoryFiltersAgent categoryFiltersAgent,
      SaveNumericRangeCategoryFilterUseCase saveNumericRangeCategoryFilterUseCase) {
    return new DeepLinkToDiscoveryUseCase(filtersAgent, filterMapper, resources, categoryFiltersAgent, saveNumericRangeCategoryFilterUseCase);
  }
}
