/*
 * Builds GetUserIdUseCase objects for Dagger from a provider of the authentication agent and a
 * provider of the execution schedulers. The factory returned by create is kept by the graph, get
 * resolves both dependencies when asked, and newInstance performs the construction, also serving
 * callers that already hold the agent and schedulers.
 */
package com.oblera.android.rocket.features.auth.usecases;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserIdUseCase_Factory implements Factory<GetUserIdUseCase> {
  public final Provider<AuthenticationAgent> authenticationAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public GetUserIdUseCase_Factory(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetUserIdUseCase get() {
    // Each call fetches the dependencies from their providers and returns a new GetUserIdUseCase
    // rather than a cached one.
    return newInstance(authenticationAgentProvider.get(), schedulersProvider.get());
  }

  public static GetUserIdUseCase_Factory create(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new GetUserIdUseCase_Factory(authenticationAgentProvider, schedulersProvider);
  }

  public static GetUserIdUseCase newInstance(AuthenticationAgent authenticationAgent,
      ExecutionSchedulers schedulers) {
    return new GetUserIdUseCase(authenticationAgent, schedulers);
  }
}
