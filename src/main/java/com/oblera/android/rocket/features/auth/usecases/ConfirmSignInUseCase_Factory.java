/*
 * Builds ConfirmSignInUseCase objects for Dagger out of two providers, for the authentication
 * agent and the execution schedulers. The factory from create is what the graph stores; get
 * fetches both dependencies and delegates to newInstance, which is also usable on its own when the
 * dependencies are already at hand.
 */
package com.oblera.android.rocket.features.auth.usecases;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmSignInUseCase_Factory implements Factory<ConfirmSignInUseCase> {
  public final Provider<AuthenticationAgent> authenticationAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public ConfirmSignInUseCase_Factory(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ConfirmSignInUseCase get() {
    // Resolves the agent and then the schedulers on every call, producing a new use case each time
    // rather than reusing an earlier one.
    return newInstance(authenticationAgentProvider.get(), schedulersProvider.get());
  }

  public static ConfirmSignInUseCase_Factory create(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new ConfirmSignInUseCase_Factory(authenticationAgentProvider, schedulersProvider);
  }

  public static ConfirmSignInUseCase newInstance(AuthenticationAgent authenticationAgent,
      ExecutionSchedulers schedulers) {
    return new ConfirmSignInUseCase(authenticationAgent, schedulers);
  }
}
