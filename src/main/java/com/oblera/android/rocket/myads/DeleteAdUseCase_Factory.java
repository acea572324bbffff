/*
 * Dagger Factory for DeleteAdUseCase: create stores providers for MyAdsAgent and
 * ExecutionSchedulers, and get asks both for a value on every call and builds a new use case from
 * them, while newInstance builds one from values already at hand.
 */
package com.oblera.android.rocket.myads;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAdUseCase_Factory implements Factory<DeleteAdUseCase> {
  public final Provider<MyAdsAgent> myAdsAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public DeleteAdUseCase_Factory(
      Provider<MyAdsAgent> myAdsAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.myAdsAgentProvider = myAdsAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DeleteAdUseCase get() {
    // Nothing is cached, so two get calls give two use cases.
    return new DeleteAdUseCase(myAdsAgentProvider.get(), schedulersProvider.get());
  }

  public static DeleteAdUseCase_Factory create(
      Provider<MyAdsAgent> myAdsAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new DeleteAdUseCase_Factory(myAdsAgentProvider, schedulersProvider);
  }

  public static DeleteAdUseCase newInstance(
      MyAdsAgent myAdsAgent, ExecutionSchedulers schedulers) {
    return new DeleteAdUseCase(myAdsAgent, schedulers);
  }
}
