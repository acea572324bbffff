package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import b.a.b_2;
import b.a.c_2;
import b.a_2;

/**
 * Each get() makes a new use case with no regionId, so callers must call setRegionId on it.
 */
public final class GetSingleSubRegionsUseCase_Factory implements b_2<GetSingleSubRegionsUseCase> {
  private final a_2<GetSingleSubRegionsUseCase> getSingleSubRegionsUseCaseMembersInjector;

  private final javax.a.a_2<RegionsAgent> regionsAgentProvider;

  public GetSingleSubRegionsUseCase_Factory(
      a_2<GetSingleSubRegionsUseCase> getSingleSubRegionsUseCaseMembersInjector,
      javax.a.a_2<RegionsAgent> regionsAgentProvider) {
    this.getSingleSubRegionsUseCaseMembersInjector = getSingleSubRegionsUseCaseMembersInjector;
    this.regionsAgentProvider = regionsAgentProvider;
  }

  @Override
  public GetSingleSubRegionsUseCase get() {
    // Returns whatever c_2.a yields for the injector and the newly built instance.
    return c_2.a(
        getSingleSubRegionsUseCaseMembersInjector,
        new GetSingleSubRegionsUseCase(regionsAgentProvider.get()));
  }

  public static b_2<GetSingleSubRegionsUseCase> create(
      a_2<GetSingleSubRegionsUseCase> getSingleSubRegionsUseCaseMembersInjector,
      javax.a.a_2<RegionsAgent> regionsAgentProvider) {
    return new GetSingleSubRegionsUseCase_Factory(
        getSingleSubRegionsUseCaseMembersInjector, regionsAgentProvider);
  }
}
