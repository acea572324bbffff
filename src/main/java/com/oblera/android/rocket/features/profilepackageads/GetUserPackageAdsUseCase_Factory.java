/*
 * Dagger factory that supplies GetUserPackageAdsUseCase instances by pulling MyPacksAgent and
 * ExecutionSchedulers from two providers. create wraps the providers into a factory, and
 * newGetUserPackageAdsUseCase builds a use case directly from ready values without going through
 * providers.
 */
package com.oblera.android.rocket.features.profilepackageads;

import com.oblera.android.rocket.features.data.MyPacksAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPackageAdsUseCase_Factory implements Factory<GetUserPackageAdsUseCase> {
  /**
   * Providers are stored, not resolved, so dependencies are fetched only when get() runs.
   */
  private final Provider<MyPacksAgent> myPacksAgentProvider;

  private final Provider<ExecutionSchedulers> schedulersProvider;

  public GetUserPackageAdsUseCase_Factory(
      Provider<MyPacksAgent> myPacksAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.myPacksAgentProvider = myPacksAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call builds a new use case and asks both providers again; this class caches nothing.
   */
  @Override
  public GetUserPackageAdsUseCase get() {
    return new GetUserPackageAdsUseCase(myPacksAgentProvider.get(), schedulersProvider.get());
  }

  public static GetUserPackageAdsUseCase_Factory create(
      Provider<MyPacksAgent> myPacksAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new GetUserPackageAdsUseCase_Factory(myPacksAgentProvider, schedulersProvider);
  }

  /**
   * Proxies {@link GetUserPackageAdsUseCase#GetUserPackageAdsUseCase(MyPacksAgent, ExecutionSchedulers)}.
   */
  public static GetUserPackageAdsUseCase newGetUserPackageAdsUseCase(MyPacksAgent myPacksAgent,
      ExecutionSchedulers schedulers) {
    return new GetUserPackageAdsUseCase(myPacksAgent, schedulers);
  }
}
