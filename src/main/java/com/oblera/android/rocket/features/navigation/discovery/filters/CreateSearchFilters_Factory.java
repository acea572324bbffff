/*
 * Builds CreateSearchFilters objects from providers of the two agents. get pulls a FiltersAgent
 * and a CategoryFiltersAgent from their providers on each call and passes them to newInstance,
 * which runs the constructor; create only wraps the providers in a new factory.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSearchFilters_Factory implements Factory<CreateSearchFilters> {
  private final Provider<FiltersAgent> filtersAgentProvider;

  private final Provider<CategoryFiltersAgent> categoryFiltersAgentProvider;

  public CreateSearchFilters_Factory(
      Provider<FiltersAgent> filtersAgentProvider,
      Provider<CategoryFiltersAgent> categoryFiltersAgentProvider) {
    this.filtersAgentProvider = filtersAgentProvider;
    this.categoryFiltersAgentProvider = categoryFiltersAgentProvider;
  }

  /**
   * Nothing is cached here, so every get yields a new CreateSearchFilters.
   */
  @Override
  public CreateSearchFilters get() {
    return newInstance(filtersAgentProvider.get(), categoryFiltersAgentProvider.get());
  }

  public static CreateSearchFilters_Factory create(
      Provider<FiltersAgent> filtersAgentProvider,
      Provider<CategoryFiltersAgent> categoryFiltersAgentProvider) {
    return new CreateSearchFilters_Factory(filtersAgentProvider, categoryFiltersAgentProvider);
  }

  public static CreateSearchFilters newInstance(
      FiltersAgent filtersAgent, CategoryFiltersAgent categoryFiltersAgent) {
    return new CreateSearchFilters(filtersAgent, categoryFiltersAgent);
  }
}
