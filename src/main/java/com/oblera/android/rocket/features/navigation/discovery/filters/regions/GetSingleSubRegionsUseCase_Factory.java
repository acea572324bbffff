/*
 * Creates single sub-region use cases: each get() constructs one from the agent provider and hands
 * it to the members injector before returning it. The instance starts with no region id set, so
 * setRegionId() decides which region a later subscription reads.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class GetSingleSubRegionsUseCase_Factory implements Factory<GetSingleSubRegionsUseCase> {
  /**
   * Runs on each new instance after construction, once per get().
   */
  private final MembersInjector<GetSingleSubRegionsUseCase> getSingleSubRegionsUseCaseMembersInjector;

  private final javax.inject.Provider<RegionsAgent> regionsAgentProvider;

  public GetSingleSubRegionsUseCase_Factory(
      MembersInjector<GetSingleSubRegionsUseCase> getSingleSubRegionsUseCaseMembersInjector,
      javax.inject.Provider<RegionsAgent> regionsAgentProvider) {
    this.getSingleSubRegionsUseCaseMembersInjector = getSingleSubRegionsUseCaseMembersInjector;
    this.regionsAgentProvider = regionsAgentProvider;
  }

  @Override
  public GetSingleSubRegionsUseCase get() {
    // Returns whatever MembersInjectors.injectMembers yields for the injector and the newly built instance.
    return MembersInjectors.injectMembers(
        getSingleSubRegionsUseCaseMembersInjector,
        new GetSingleSubRegionsUseCase(regionsAgentProvider.get()));
  }

  /**
   * Static shortcut to the constructor; nothing is called on either argument until get().
   */
  public static Factory<GetSingleSubRegionsUseCase> create(
      MembersInjector<GetSingleSubRegionsUseCase> getSingleSubRegionsUseCaseMembersInjector,
      javax.inject.Provider<RegionsAgent> regionsAgentProvider) {
    return new GetSingleSubRegionsUseCase_Factory(
        getSingleSubRegionsUseCaseMembersInjector, regionsAgentProvider);
  }
}
