/*
 * Creates GetCategoryFilterUseCase instances for Dagger. get() builds a new use case on every call
 * from the current agent and Resources providers. create wraps the providers, and newInstance
 * takes ready instances directly.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import android.content.res.Resources;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoryFilterUseCase_Factory implements Factory<GetCategoryFilterUseCase> {
  public final Provider<CategoryFiltersAgent> categoryFiltersAgentProvider;

  public final Provider<Resources> resourcesProvider;

  public GetCategoryFilterUseCase_Factory(Provider<CategoryFiltersAgent> categoryFiltersAgentProvider,
      Provider<Resources> resourcesProvider) {
    this.categoryFiltersAgentProvider = categoryFiltersAgentProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Both dependencies are resolved on each call, so each use case gets whatever the providers
   * return at that time.
   */
  @Override
  public GetCategoryFilterUseCase get() {
    return new GetCategoryFilterUseCase(categoryFiltersAgentProvider.get(), resourcesProvider.get());
  }

  public static GetCategoryFilterUseCase_Factory create(
      Provider<CategoryFiltersAgent> categoryFiltersAgentProvider,
      Provider<Resources> resourcesProvider) {
    return new GetCategoryFilterUseCase_Factory(categoryFiltersAgentProvider, resourcesProvider);
  }

  /**
   * Builds the use case straight from the given agent and Resources without any provider.
   */
  public static GetCategoryFilterUseCase newInstance(
      CategoryFiltersAgent categoryFiltersAgent, Resources resources) {
    return new GetCategoryFilterUseCase(categoryFiltersAgent, resources);
  }
}
