/*
 * Dagger factory that builds a GenerateOTCUseCase from an agent provider and a schedulers
 * provider. Every get() pulls a value from each provider and constructs a new use case, so whether
 * the agent or schedulers are shared depends on how those providers are bound. create wraps the
 * providers in a factory, while newInstance builds directly from ready values.
 */
package com.oblera.android.rocket.phoneverification;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateOTCUseCase_Factory implements Factory<GenerateOTCUseCase> {
  public final Provider<PhoneVerificationAgent> phoneVerificationAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public GenerateOTCUseCase_Factory(
      Provider<PhoneVerificationAgent> phoneVerificationAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.phoneVerificationAgentProvider = phoneVerificationAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GenerateOTCUseCase get() {
    // Both providers are resolved on every call, and nothing is cached in this factory.
    return newInstance(phoneVerificationAgentProvider.get(), schedulersProvider.get());
  }

  public static GenerateOTCUseCase_Factory create(
      Provider<PhoneVerificationAgent> phoneVerificationAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new GenerateOTCUseCase_Factory(phoneVerificationAgentProvider, schedulersProvider);
  }

  public static GenerateOTCUseCase newInstance(PhoneVerificationAgent phoneVerificationAgent,
      ExecutionSchedulers schedulers) {
    return new GenerateOTCUseCase(phoneVerificationAgent, schedulers);
  }
}
