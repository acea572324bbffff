/*
 * Builds ChangePasswordUseCase objects for Dagger's dependency graph from two providers, one for
 * the authentication agent and one for the execution schedulers. The graph holds the factory
 * returned by create and calls get whenever it needs a use case, while newInstance lets code that
 * already has both dependencies build one directly.
 */
package com.oblera.android.rocket.features.auth.usecases;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  public final Provider<AuthenticationAgent> authenticationAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public ChangePasswordUseCase_Factory(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Asks both providers for a value on every call and constructs a new use case, so this factory
    // keeps no instance between calls.
    return newInstance(authenticationAgentProvider.get(), schedulersProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new ChangePasswordUseCase_Factory(authenticationAgentProvider, schedulersProvider);
  }

  public static ChangePasswordUseCase newInstance(AuthenticationAgent authenticationAgent,
      ExecutionSchedulers schedulers) {
    return new ChangePasswordUseCase(authenticationAgent, schedulers);
  }
}
