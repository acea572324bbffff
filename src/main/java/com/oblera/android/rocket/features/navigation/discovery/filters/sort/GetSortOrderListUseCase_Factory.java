/*
 * Dagger factory that builds a new GetSortOrderListUseCase on every get, from the agent and
 * Resources its two providers supply. create wraps the providers, while newInstance skips them and
 * takes both dependencies directly.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSortOrderListUseCase_Factory implements Factory<GetSortOrderListUseCase> {
  public final Provider<SortOrderFilterAgent> sortOrderFilterAgentProvider;

  public final Provider<Resources> resourcesProvider;

  public GetSortOrderListUseCase_Factory(
      Provider<SortOrderFilterAgent> sortOrderFilterAgentProvider,
      Provider<Resources> resourcesProvider) {
    this.sortOrderFilterAgentProvider = sortOrderFilterAgentProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetSortOrderListUseCase get() {
    // The agent is read before the Resources, and each get asks both providers again.
    return new GetSortOrderListUseCase(sortOrderFilterAgentProvider.get(), resourcesProvider.get());
  }

  public static GetSortOrderListUseCase_Factory create(
      Provider<SortOrderFilterAgent> sortOrderFilterAgentProvider,
      Provider<Resources> resourcesProvider) {
    return new GetSortOrderListUseCase_Factory(sortOrderFilterAgentProvider, resourcesProvider);
  }

  /**
   * Proxies {@link GetSortOrderListUseCase#GetSortOrderListUseCase(SortOrderFilterAgent, Resources)}
   */
  public static GetSortOrderListUseCase newInstance(
      SortOrderFilterAgent sortOrderFilterAgent, Resources resources) {
    return new GetSortOrderListUseCase(sortOrderFilterAgent, resources);
  }
}
