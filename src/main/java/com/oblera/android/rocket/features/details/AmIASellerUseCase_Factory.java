/*
 * Dagger Factory for AmIASellerUseCase. It holds providers for AuthenticationAgent and
 * ExecutionSchedulers, resolves both on each get, and passes them to newInstance, which always
 * builds a new use case. create is the static equivalent of the constructor.
 */
package com.oblera.android.rocket.features.details;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmIASellerUseCase_Factory
    implements Factory<AmIASellerUseCase> {
  public final Provider<AuthenticationAgent> authenticationAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public AmIASellerUseCase_Factory(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AmIASellerUseCase get() {
    // Arguments are evaluated left to right, so the AuthenticationAgent provider runs before the
    // schedulers provider.
    return newInstance(authenticationAgentProvider.get(), schedulersProvider.get());
  }

  public static AmIASellerUseCase_Factory create(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new AmIASellerUseCase_Factory(authenticationAgentProvider, schedulersProvider);
  }

  public static AmIASellerUseCase newInstance(
      AuthenticationAgent authenticationAgent, ExecutionSchedulers schedulers) {
    return new AmIASellerUseCase(authenticationAgent, schedulers);
  }
}
