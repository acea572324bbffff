/*
 * Creates multi-level region use cases: each get() builds a new one from the agent provider and
 * passes it through the members injector.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class GetMultiLevelRegionsUseCase_Factory implements Factory<GetMultiLevelRegionsUseCase> {
  /**
   * Runs on every new instance after the constructor has taken the agent.
   */
  private final MembersInjector<GetMultiLevelRegionsUseCase> getMultiLevelRegionsUseCaseMembersInjector;

  /**
   * Queried once per get(), so each instance receives whatever agent the provider returns at that
   * moment.
   */
  private final javax.inject.Provider<RegionsAgent> regionsAgentProvider;

  public GetMultiLevelRegionsUseCase_Factory(
      MembersInjector<GetMultiLevelRegionsUseCase> getMultiLevelRegionsUseCaseMembersInjector,
      javax.inject.Provider<RegionsAgent> regionsAgentProvider) {
    this.getMultiLevelRegionsUseCaseMembersInjector = getMultiLevelRegionsUseCaseMembersInjector;
    this.regionsAgentProvider = regionsAgentProvider;
  }

  @Override
  public GetMultiLevelRegionsUseCase get() {
    // The value returned is whatever MembersInjectors.injectMembers yields for the members injector and the new instance.
    return MembersInjectors.injectMembers(
        getMultiLevelRegionsUseCaseMembersInjector,
        new GetMultiLevelRegionsUseCase(regionsAgentProvider.get()));
  }

  /**
   * Static shortcut to the constructor; both arguments are stored as given and used only when
   * get() is called.
   */
  public static Factory<GetMultiLevelRegionsUseCase> create(
      MembersInjector<GetMultiLevelRegionsUseCase> getMultiLevelRegionsUseCaseMembersInjector,
      javax.inject.Provider<RegionsAgent> regionsAgentProvider) {
    return new GetMultiLevelRegionsUseCase_Factory(
        getMultiLevelRegionsUseCaseMembersInjector, regionsAgentProvider);
  }
}
