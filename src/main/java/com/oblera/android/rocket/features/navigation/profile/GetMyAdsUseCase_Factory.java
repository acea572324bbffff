/*
 * Supplies GetMyAdsUseCase instances to dependency injection from four providers. Each get() reads
 * every provider at that moment and builds a fresh use case, and the factory keeps no instance of
 * its own. create only wraps providers into a factory, and newInstance builds directly from ready
 * values. Both routes end in the same constructor, so its null checks apply to whatever the
 * providers return.
 */
package com.oblera.android.rocket.features.navigation.profile;

import com.oblera.android.rocket.ads.AdsAgent;
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyAdsUseCase_Factory implements Factory<GetMyAdsUseCase> {
  public final Provider<AuthenticationAgent> authenticationAgentProvider;

  public final Provider<AdsAgent> adsAgentProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  /**
   * Providers are stored without a null check, so a missing one only fails with a
   * NullPointerException when get() calls it.
   */
  public GetMyAdsUseCase_Factory(Provider<AuthenticationAgent> authenticationAgentProvider,
                                 Provider<AdsAgent> adsAgentProvider,
                                 Provider<HoustonConfigs> houstonConfigsProvider,
                                 Provider<ExecutionSchedulers> schedulersProvider) {
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.adsAgentProvider = adsAgentProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetMyAdsUseCase get() {
    // Values are read in the constructor's argument order: authentication, ads, configs,
    // schedulers. A null from any provider makes the constructor throw.
    return newInstance(authenticationAgentProvider.get(), adsAgentProvider.get(), houstonConfigsProvider.get(), schedulersProvider.get());
  }

  /**
   * Reads no provider; values are first requested when get() runs.
   */
  public static GetMyAdsUseCase_Factory create(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<AdsAgent> adsAgentProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new GetMyAdsUseCase_Factory(authenticationAgentProvider, adsAgentProvider, houstonConfigsProvider, schedulersProvider);
  }

  public static GetMyAdsUseCase newInstance(AuthenticationAgent authenticationAgent,
                                            AdsAgent adsAgent,
                                            HoustonConfigs houstonConfigs,
                                            ExecutionSchedulers schedulers) {
    return new GetMyAdsUseCase(authenticationAgent, adsAgent, houstonConfigs, schedulers);
  }
}
