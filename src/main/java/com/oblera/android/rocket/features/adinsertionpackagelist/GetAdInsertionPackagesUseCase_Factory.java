/*
 * Creates GetAdInsertionPackagesUseCase objects for Dagger from three providers: the
 * authentication agent, the ad insertion package agent and the execution schedulers. create() only
 * wraps the providers. Each get() then asks every provider for a value and passes the three values
 * to the use case constructor in that order. newInstance() skips the providers and takes values
 * that are already built.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.data.AdInsertionPackageAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdInsertionPackagesUseCase_Factory implements Factory<GetAdInsertionPackagesUseCase> {
  public final Provider<AuthenticationAgent> authenticationAgentProvider;

  public final Provider<AdInsertionPackageAgent> adInsertionPackageAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public GetAdInsertionPackagesUseCase_Factory(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<AdInsertionPackageAgent> adInsertionPackageAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.adInsertionPackageAgentProvider = adInsertionPackageAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetAdInsertionPackagesUseCase get() {
    // Each call builds a new use case. Whether the three dependencies are shared between use cases
    // depends only on how each provider is scoped, because get() is called on every provider every
    // time.
    return new GetAdInsertionPackagesUseCase(
        authenticationAgentProvider.get(),
        adInsertionPackageAgentProvider.get(),
        schedulersProvider.get());
  }

  public static GetAdInsertionPackagesUseCase_Factory create(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<AdInsertionPackageAgent> adInsertionPackageAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new GetAdInsertionPackagesUseCase_Factory(
        authenticationAgentProvider, adInsertionPackageAgentProvider, schedulersProvider);
  }

  /** Proxies {@link GetAdInsertionPackagesUseCase#GetAdInsertionPackagesUseCase} */
  public static GetAdInsertionPackagesUseCase newInstance(
      AuthenticationAgent authenticationAgent,
      AdInsertionPackageAgent adInsertionPackageAgent,
      ExecutionSchedulers schedulers) {
    // Gives direct construction for callers that already hold the dependencies, with the same
    // argument order as get().
    return new GetAdInsertionPackagesUseCase(authenticationAgent, adInsertionPackageAgent, schedulers);
  }
}
