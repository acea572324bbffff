/*
 * Dagger factory that creates a new SingleSelectFilterPresenter on each get, using the use case
 * and mapper its providers supply at that moment. The static create wraps the providers in a
 * factory. newInstance builds a presenter straight from ready instances, with no provider
 * involved.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleSelectFilterPresenter_Factory implements Factory<SingleSelectFilterPresenter> {
  /**
   * Asked again on every get call, so whether presenters share a use case depends on how that use
   * case is bound.
   */
  public final Provider<GetCategoryFilterUseCase> getCategoryFilterUseCaseProvider;

  public final Provider<SingleSelectFilterMapper> singleSelectFilterMapperProvider;

  public SingleSelectFilterPresenter_Factory(
      Provider<GetCategoryFilterUseCase> getCategoryFilterUseCaseProvider,
      Provider<SingleSelectFilterMapper> singleSelectFilterMapperProvider) {
    this.getCategoryFilterUseCaseProvider = getCategoryFilterUseCaseProvider;
    this.singleSelectFilterMapperProvider = singleSelectFilterMapperProvider;
  }

  @Override
  public SingleSelectFilterPresenter get() {
    // Each call gives a separate presenter, so every presenter keeps its own categoryFilterId.
    return new SingleSelectFilterPresenter(
        getCategoryFilterUseCaseProvider.get(), singleSelectFilterMapperProvider.get());
  }

  public static SingleSelectFilterPresenter_Factory create(
      Provider<GetCategoryFilterUseCase> getCategoryFilterUseCaseProvider,
      Provider<SingleSelectFilterMapper> singleSelectFilterMapperProvider) {
    return new SingleSelectFilterPresenter_Factory(
        getCategoryFilterUseCaseProvider, singleSelectFilterMapperProvider);
  }

  /**
   * Proxies {@link SingleSelectFilterPresenter#SingleSelectFilterPresenter(GetCategoryFilterUseCase,
   * SingleSelectFilterMapper)}.
   */
  public static SingleSelectFilterPresenter newInstance(
      GetCategoryFilterUseCase getCategoryFilterUseCase,
      SingleSelectFilterMapper singleSelectFilterMapper) {
    return new SingleSelectFilterPresenter(getCategoryFilterUseCase, singleSelectFilterMapper);
  }
}
