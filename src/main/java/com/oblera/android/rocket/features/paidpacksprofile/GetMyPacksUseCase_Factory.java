/*
 * Creates GetMyPacksUseCase instances for dependency injection. The factory holds three providers
 * and, on each get call, takes one value from each and passes them to a new use case, so nothing
 * is cached here. create wraps the given providers in a new factory. newGetMyPacksUseCase builds a
 * use case from values the caller already has, with no provider involved.
 */
package com.oblera.android.rocket.features.paidpacksprofile;

import com.oblera.android.rocket.features.data.MyPacksAgent;
import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyPacksUseCase_Factory implements Factory<GetMyPacksUseCase> {
  private final Provider<AuthenticationAgent> authenticationAgentProvider;

  private final Provider<MyPacksAgent> myPacksAgentProvider;

  private final Provider<ExecutionSchedulers> schedulersProvider;

  public GetMyPacksUseCase_Factory(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<MyPacksAgent> myPacksAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.myPacksAgentProvider = myPacksAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Arguments go in constructor order: authentication agent, packs agent, then schedulers.
   */
  @Override
  public GetMyPacksUseCase get() {
    return new GetMyPacksUseCase(
        authenticationAgentProvider.get(),
        myPacksAgentProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same three providers.
   */
  public static GetMyPacksUseCase_Factory create(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<MyPacksAgent> myPacksAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new GetMyPacksUseCase_Factory(
        authenticationAgentProvider, myPacksAgentProvider, schedulersProvider);
  }

  /** Proxies {@link GetMyPacksUseCase#GetMyPacksUseCase} */
  public static GetMyPacksUseCase newGetMyPacksUseCase(
      AuthenticationAgent authenticationAgent,
      MyPacksAgent myPacksAgent,
      ExecutionSchedulers schedulers) {
    return new GetMyPacksUseCase(authenticationAgent, myPacksAgent, schedulers);
  }
}
