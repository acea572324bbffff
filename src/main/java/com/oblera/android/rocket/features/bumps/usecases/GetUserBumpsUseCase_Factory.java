/*
 * Dagger factory that builds GetUserBumpsUseCase from providers of the authentication agent, the
 * bumps agent and the execution schedulers. Each get call asks every provider again and constructs
 * a new use case; whether the providers return shared instances is up to them. The create method
 * builds the factory from providers, and newInstance constructs the use case directly from
 * instances already in hand.
 */
package com.oblera.android.rocket.features.bumps.usecases;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.bumps.agent.BumpsAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserBumpsUseCase_Factory implements Factory<GetUserBumpsUseCase> {

  public final Provider<AuthenticationAgent> authenticationAgentProvider;

  public final Provider<BumpsAgent> bumpsAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public GetUserBumpsUseCase_Factory(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<BumpsAgent> bumpsAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.bumpsAgentProvider = bumpsAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetUserBumpsUseCase get() {
    return new GetUserBumpsUseCase(
        authenticationAgentProvider.get(),
        bumpsAgentProvider.get(),
        schedulersProvider.get());
  }

  public static GetUserBumpsUseCase_Factory create(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<BumpsAgent> bumpsAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new GetUserBumpsUseCase_Factory(
        authenticationAgentProvider, bumpsAgentProvider, schedulersProvider);
  }

  /**
   * Uses the same argument order as get, so both paths build the use case the same way; a change
   * in the constructor's parameter order must be reflected here and in get.
   */
  public static GetUserBumpsUseCase newInstance(AuthenticationAgent authenticationAgent, BumpsAgent bumpsAgent, ExecutionSchedulers schedulers) {
    return new GetUserBumpsUseCase(authenticationAgent, bumpsAgent, schedulers);
  }
}
