/*
 * Creates the ad model loading use case from a package agent and the execution schedulers, each
 * held as a provider. get() reads both providers and delegates to newInstance, so every call
 * yields a new use case. create is a static equivalent of the constructor.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist;

import com.oblera.android.rocket.features.data.AdInsertionPackageAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdInsertionPackageAdModelsUseCase_Factory implements Factory<GetAdInsertionPackageAdModelsUseCase> {
  public final Provider<AdInsertionPackageAgent> adInsertionPackageAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public GetAdInsertionPackageAdModelsUseCase_Factory(
      Provider<AdInsertionPackageAgent> adInsertionPackageAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.adInsertionPackageAgentProvider = adInsertionPackageAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Reads the providers in constructor argument order: agent first, then schedulers.
   */
  @Override
  public GetAdInsertionPackageAdModelsUseCase get() {
    return newInstance(adInsertionPackageAgentProvider.get(), schedulersProvider.get());
  }

  public static GetAdInsertionPackageAdModelsUseCase_Factory create(
      Provider<AdInsertionPackageAgent> adInsertionPackageAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new GetAdInsertionPackageAdModelsUseCase_Factory(adInsertionPackageAgentProvider, schedulersProvider);
  }

  /**
   * Takes values that are already built, so the use case can be made without any providers.
   */
  public static GetAdInsertionPackageAdModelsUseCase newInstance(
      AdInsertionPackageAgent adInsertionPackageAgent, ExecutionSchedulers schedulers) {
    return new GetAdInsertionPackageAdModelsUseCase(adInsertionPackageAgent, schedulers);
  }
}
