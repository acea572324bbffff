/*
 * Builds ConfirmPasswordUseCase objects for Dagger from a provider of the authentication agent and
 * a provider of the execution schedulers. create produces the factory kept by the graph, get pulls
 * both dependencies from their providers at call time, and newInstance performs the actual
 * construction for both get and direct callers.
 */
package com.oblera.android.rocket.features.auth.usecases;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPasswordUseCase_Factory implements Factory<ConfirmPasswordUseCase> {
  public final Provider<AuthenticationAgent> authenticationAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public ConfirmPasswordUseCase_Factory(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ConfirmPasswordUseCase get() {
    // Each call resolves both providers again and returns a fresh use case; whether the
    // dependencies themselves are shared depends on the providers passed in.
    return newInstance(authenticationAgentProvider.get(), schedulersProvider.get());
  }

  public static ConfirmPasswordUseCase_Factory create(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new ConfirmPasswordUseCase_Factory(authenticationAgentProvider, schedulersProvider);
  }

  public static ConfirmPasswordUseCase newInstance(AuthenticationAgent authenticationAgent,
      ExecutionSchedulers schedulers) {
    return new ConfirmPasswordUseCase(authenticationAgent, schedulers);
  }
}
