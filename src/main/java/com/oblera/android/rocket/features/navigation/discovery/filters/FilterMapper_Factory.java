/*
 * Builds FilterMapper objects from three providers: the sort-order agent, the categories agent and
 * Android Resources. get pulls one of each on every call and passes them to newInstance, which
 * runs the constructor; create wraps the three providers in a new factory. Nothing is cached here,
 * so repeated get calls produce separate mappers.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import android.content.res.Resources;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterMapper_Factory implements Factory<FilterMapper> {
  private final Provider<SortOrderFilterAgent> sortOrderFilterAgentProvider;

  private final Provider<CategoriesAgent> categoriesAgentProvider;

  private final Provider<Resources> resourcesProvider;

  public FilterMapper_Factory(
      Provider<SortOrderFilterAgent> sortOrderFilterAgentProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<Resources> resourcesProvider) {
    this.sortOrderFilterAgentProvider = sortOrderFilterAgentProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * The argument order must match the FilterMapper constructor, with the sort-order agent first
   * and the resources last.
   */
  @Override
  public FilterMapper get() {
    return newInstance(
        sortOrderFilterAgentProvider.get(),
        categoriesAgentProvider.get(),
        resourcesProvider.get());
  }

  public static FilterMapper_Factory create(
      Provider<SortOrderFilterAgent> sortOrderFilterAgentProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<Resources> resourcesProvider) {
    return new FilterMapper_Factory(
        sortOrderFilterAgentProvider, categoriesAgentProvider, resourcesProvider);
  }

  public static FilterMapper newInstance(
      SortOrderFilterAgent sortOrderFilterAgent,
      CategoriesAgent categoriesAgent,
      Resources resources) {
    return new FilterMapper(sortOrderFilterAgent, categoriesAgent, resources);
  }
}
