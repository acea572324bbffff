package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import android.content.res.Resources;

import j.d.b;

import n.a.a_2;

/**
 * Each get() makes a new use case from the agent and Resources that its two arguments return at
 * that call.
 */
public final class GetSortOrderListUseCase_Factory implements b<GetSortOrderListUseCase> {
  public final a_2<SortOrderFilterAgent> sortOrderFilterAgentProvider;

  public final a_2<Resources> resourcesProvider;

  public GetSortOrderListUseCase_Factory(
      a_2<SortOrderFilterAgent> sortOrderFilterAgentProvider,
      a_2<Resources> resourcesProvider) {
    this.sortOrderFilterAgentProvider = sortOrderFilterAgentProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetSortOrderListUseCase get() {
    return new GetSortOrderListUseCase(sortOrderFilterAgentProvider.get(), resourcesProvider.get());
  }

  public static GetSortOrderListUseCase_Factory create(
      a_2<SortOrderFilterAgent> sortOrderFilterAgentProvider,
      a_2<Resources> resourcesProvider) {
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
