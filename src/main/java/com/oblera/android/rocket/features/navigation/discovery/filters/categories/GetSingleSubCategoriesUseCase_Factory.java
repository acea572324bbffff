/*
 * Dagger factory that builds a GetSingleSubCategoriesUseCase from a CategoriesAgent and Android
 * Resources, each taken from its own Provider when get is called.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import android.content.res.Resources;

import com.oblera.android.rocket.categories.CategoriesAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSingleSubCategoriesUseCase_Factory implements Factory<GetSingleSubCategoriesUseCase> {
  public final Provider<CategoriesAgent> categoriesAgentProvider;

  public final Provider<Resources> resourcesProvider;

  public GetSingleSubCategoriesUseCase_Factory(Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<Resources> resourcesProvider) {
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetSingleSubCategoriesUseCase get() {
    // Each call resolves both providers and constructs a new use case, so instances are not shared
    // between callers unless the providers themselves return shared dependencies.
    return newInstance(categoriesAgentProvider.get(), resourcesProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static GetSingleSubCategoriesUseCase_Factory create(
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<Resources> resourcesProvider) {
    return new GetSingleSubCategoriesUseCase_Factory(categoriesAgentProvider, resourcesProvider);
  }

  /**
   * Builds the use case from ready values without going through any provider.
   */
  public static GetSingleSubCategoriesUseCase newInstance(CategoriesAgent categoriesAgent,
      Resources resources) {
    return new GetSingleSubCategoriesUseCase(categoriesAgent, resources);
  }
}
