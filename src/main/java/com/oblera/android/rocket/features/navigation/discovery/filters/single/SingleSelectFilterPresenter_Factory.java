package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import j.d.b;

import n.a.a_2;

/**
 * Each get() builds a new presenter with new dependencies, so instances are never shared through
 * this factory.
 */
public final class SingleSelectFilterPresenter_Factory implements b<SingleSelectFilterPresenter> {
  public final a_2<GetCategoryFilterUseCase> getCategoryFilterUseCaseProvider;

  public final a_2<SingleSelectFilterMapper> singleSelectFilterMapperProvider;

  public SingleSelectFilterPresenter_Factory(
      a_2<GetCategoryFilterUseCase> getCategoryFilterUseCaseProvider,
      a_2<SingleSelectFilterMapper> singleSelectFilterMapperProvider) {
    this.getCategoryFilterUseCaseProvider = getCategoryFilterUseCaseProvider;
    this.singleSelectFilterMapperProvider = singleSelectFilterMapperProvider;
  }

  @Override
  public SingleSelectFilterPresenter get() {
    return new SingleSelectFilterPresenter(
        getCategoryFilterUseCaseProvider.get(), singleSelectFilterMapperProvider.get());
  }

  public static SingleSelectFilterPresenter_Factory create(
      a_2<GetCategoryFilterUseCase> getCategoryFilterUseCaseProvider,
      a_2<SingleSelectFilterMapper> singleSelectFilterMapperProvider) {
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
