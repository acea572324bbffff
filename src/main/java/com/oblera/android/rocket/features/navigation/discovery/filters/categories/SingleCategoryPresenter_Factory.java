package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SingleCategoryPresenter instances for the dependency graph, resolving the use case from a
 * provider on each request.
 */
public final class SingleCategoryPresenter_Factory implements Factory<SingleCategoryPresenter> {
  public final Provider<GetSingleSubCategoriesUseCase> getSingleSubCategoriesUseCaseProvider;

  public SingleCategoryPresenter_Factory(
      Provider<GetSingleSubCategoriesUseCase> getSingleSubCategoriesUseCaseProvider) {
    this.getSingleSubCategoriesUseCaseProvider = getSingleSubCategoriesUseCaseProvider;
  }

  /**
   * Every call asks the provider again and returns a new presenter, so this factory itself shares
   * nothing between callers.
   */
  @Override
  public SingleCategoryPresenter get() {
    return newInstance(getSingleSubCategoriesUseCaseProvider.get());
  }

  public static SingleCategoryPresenter_Factory create(
      Provider<GetSingleSubCategoriesUseCase> getSingleSubCategoriesUseCaseProvider) {
    return new SingleCategoryPresenter_Factory(getSingleSubCategoriesUseCaseProvider);
  }

  /**
   * Constructs the presenter directly from a use case the caller already holds, skipping the
   * provider.
   */
  public static SingleCategoryPresenter newInstance(
      GetSingleSubCategoriesUseCase getSingleSubCategoriesUseCase) {
    return new SingleCategoryPresenter(getSingleSubCategoriesUseCase);
  }
}
