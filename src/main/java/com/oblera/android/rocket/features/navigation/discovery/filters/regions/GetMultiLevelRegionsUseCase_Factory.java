package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import b.a.b_2;
import b.a.c_2;
import b.a_2;

/**
 * Yields a fresh use case on each get(), built with a newly provided RegionsAgent.
 */
public final class GetMultiLevelRegionsUseCase_Factory implements b_2<GetMultiLevelRegionsUseCase> {
  private final a_2<GetMultiLevelRegionsUseCase> getMultiLevelRegionsUseCaseMembersInjector;

  private final javax.a.a_2<RegionsAgent> regionsAgentProvider;

  public GetMultiLevelRegionsUseCase_Factory(
      a_2<GetMultiLevelRegionsUseCase> getMultiLevelRegionsUseCaseMembersInjector,
      javax.a.a_2<RegionsAgent> regionsAgentProvider) {
    this.getMultiLevelRegionsUseCaseMembersInjector = getMultiLevelRegionsUseCaseMembersInjector;
    this.regionsAgentProvider = regionsAgentProvider;
  }

  @Override
  public GetMultiLevelRegionsUseCase get() {
    // The value returned is whatever c_2.a yields for the members injector and the new instance.
    return c_2.a(
        getMultiLevelRegionsUseCaseMembersInjector,
        new GetMultiLevelRegionsUseCase(regionsAgentProvider.get()));
  }

  public static b_2<GetMultiLevelRegionsUseCase> create(
      a_2<GetMultiLevelRegionsUseCase> getMultiLevelRegionsUseCaseMembersInjector,
      javax.a.a_2<RegionsAgent> regionsAgentProvider) {
    return new GetMultiLevelRegionsUseCase_Factory(
        getMultiLevelRegionsUseCaseMembersInjector, regionsAgentProvider);
  }
}
