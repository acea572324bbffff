/*
 * Builds GetPublicProfileUseCase instances for Dagger from two providers, one for
 * PublicProfileAgent and one for ExecutionSchedulers. get resolves both providers and passes the
 * values through newInstance, the same static path a direct caller can use without a factory.
 */
package com.oblera.android.rocket.features.profile;

import com.oblera.android.rocket.profile.PublicProfileAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPublicProfileUseCase_Factory implements Factory<GetPublicProfileUseCase> {
  public final Provider<PublicProfileAgent> profileAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public GetPublicProfileUseCase_Factory(Provider<PublicProfileAgent> profileAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.profileAgentProvider = profileAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetPublicProfileUseCase get() {
    // Both providers are read on every get call, and newInstance always calls the constructor, so
    // each call yields a new use case rather than a cached one.
    return newInstance(profileAgentProvider.get(), schedulersProvider.get());
  }

  public static GetPublicProfileUseCase_Factory create(
      Provider<PublicProfileAgent> profileAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new GetPublicProfileUseCase_Factory(profileAgentProvider, schedulersProvider);
  }

  public static GetPublicProfileUseCase newInstance(PublicProfileAgent profileAgent,
      ExecutionSchedulers schedulers) {
    return new GetPublicProfileUseCase(profileAgent, schedulers);
  }
}
