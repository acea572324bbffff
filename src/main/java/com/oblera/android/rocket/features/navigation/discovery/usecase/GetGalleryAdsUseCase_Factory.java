/*
 * Dagger factory that builds GetGalleryAdsUseCase from a GalleryAdsAgent and ExecutionSchedulers
 * held as providers. create wraps the two providers in a factory, get resolves them into a use
 * case, and newInstance builds one straight from values that are already resolved.
 */
package com.oblera.android.rocket.features.navigation.discovery.usecase;

import com.oblera.android.rocket.features.navigation.discovery.agent.GalleryAdsAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGalleryAdsUseCase_Factory implements Factory<GetGalleryAdsUseCase> {
  public final Provider<GalleryAdsAgent> galleryAdsAgentProvider;

  public final Provider<ExecutionSchedulers> executionSchedulersProvider;

  public GetGalleryAdsUseCase_Factory(Provider<GalleryAdsAgent> galleryAdsAgentProvider, Provider<ExecutionSchedulers> executionSchedulersProvider) {
    this.galleryAdsAgentProvider = galleryAdsAgentProvider;
    this.executionSchedulersProvider = executionSchedulersProvider;
  }

  @Override
  public GetGalleryAdsUseCase get() {
    // Each call asks both providers again and constructs a new use case, so this factory caches no
    // instance.
    return new GetGalleryAdsUseCase(galleryAdsAgentProvider.get(), executionSchedulersProvider.get());
  }

  public static GetGalleryAdsUseCase_Factory create(Provider<GalleryAdsAgent> galleryAdsAgentProvider, Provider<ExecutionSchedulers> executionSchedulersProvider) {
    return new GetGalleryAdsUseCase_Factory(galleryAdsAgentProvider, executionSchedulersProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static GetGalleryAdsUseCase newInstance(GalleryAdsAgent galleryAdsAgent,
      ExecutionSchedulers executionSchedulers) {
    return new GetGalleryAdsUseCase(galleryAdsAgent, executionSchedulers);
  }
}
