/*
 * Dagger factory that builds an IsUserPhoneVerifiedUseCase from an agent provider and a schedulers
 * provider. Every get() resolves both providers and constructs a new use case, so any sharing of
 * the agent or schedulers comes from the provider bindings. create wraps the providers in a
 * factory, while newInstance builds from values already in hand.
 */
package com.oblera.android.rocket.phoneverification;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserPhoneVerifiedUseCase_Factory implements Factory<IsUserPhoneVerifiedUseCase> {
  public final Provider<PhoneVerificationAgent> phoneVerificationAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public IsUserPhoneVerifiedUseCase_Factory(
      Provider<PhoneVerificationAgent> phoneVerificationAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.phoneVerificationAgentProvider = phoneVerificationAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IsUserPhoneVerifiedUseCase get() {
    // Both providers are queried on each call, and no instance is kept here.
    return newInstance(phoneVerificationAgentProvider.get(), schedulersProvider.get());
  }

  public static IsUserPhoneVerifiedUseCase_Factory create(
      Provider<PhoneVerificationAgent> phoneVerificationAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new IsUserPhoneVerifiedUseCase_Factory(phoneVerificationAgentProvider, schedulersProvider);
  }

  public static IsUserPhoneVerifiedUseCase newInstance(
      PhoneVerificationAgent phoneVerificationAgent, ExecutionSchedulers schedulers) {
    return new IsUserPhoneVerifiedUseCase(phoneVerificationAgent, schedulers);
  }
}
