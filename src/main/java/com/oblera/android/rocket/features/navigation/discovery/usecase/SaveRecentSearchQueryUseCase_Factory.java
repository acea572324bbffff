/*
 * Dagger factory that builds SaveRecentSearchQueryUseCase from a Context and ExecutionSchedulers
 * supplied through providers. create only stores the providers, and the context is resolved when
 * get runs.
 */
package com.oblera.android.rocket.features.navigation.discovery.usecase;

import android.content.Context;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveRecentSearchQueryUseCase_Factory implements Factory<SaveRecentSearchQueryUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<ExecutionSchedulers> executionSchedulersProvider;

  public SaveRecentSearchQueryUseCase_Factory(Provider<Context> contextProvider, Provider<ExecutionSchedulers> executionSchedulersProvider) {
    this.contextProvider = contextProvider;
    this.executionSchedulersProvider = executionSchedulersProvider;
  }

  @Override
  public SaveRecentSearchQueryUseCase get() {
    // Each call resolves both providers and returns a new use case, so separate calls do not share
    // an instance.
    return new SaveRecentSearchQueryUseCase(contextProvider.get(), executionSchedulersProvider.get());
  }

  public static SaveRecentSearchQueryUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ExecutionSchedulers> executionSchedulersProvider) {
    return new SaveRecentSearchQueryUseCase_Factory(contextProvider, executionSchedulersProvider);
  }

  /**
   * Direct construction for callers that already hold a Context and schedulers, skipping the
   * provider lookups.
   */
  public static SaveRecentSearchQueryUseCase newInstance(Context context,
      ExecutionSchedulers executionSchedulers) {
    return new SaveRecentSearchQueryUseCase(context, executionSchedulers);
  }
}
