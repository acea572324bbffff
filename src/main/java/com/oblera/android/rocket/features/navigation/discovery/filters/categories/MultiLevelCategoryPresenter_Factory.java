/*
 * Dagger factory that builds a MultiLevelCategoryPresenter from three providers, one for each
 * constructor argument, resolving them only when get is called.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiLevelCategoryPresenter_Factory implements Factory<MultiLevelCategoryPresenter> {
  public final Provider<GetMultiLevelCategoriesUseCase> getMultiLevelCategoriesUseCaseProvider;

  public final Provider<SaveFilterUseCase> saveFilterUseCaseProvider;

  public final Provider<ReadFilterUseCase> readFilterUseCaseProvider;

  public MultiLevelCategoryPresenter_Factory(
      Provider<GetMultiLevelCategoriesUseCase> getMultiLevelCategoriesUseCaseProvider,
      Provider<SaveFilterUseCase> saveFilterUseCaseProvider,
      Provider<ReadFilterUseCase> readFilterUseCaseProvider) {
    this.getMultiLevelCategoriesUseCaseProvider = getMultiLevelCategoriesUseCaseProvider;
    this.saveFilterUseCaseProvider = saveFilterUseCaseProvider;
    this.readFilterUseCaseProvider = readFilterUseCaseProvider;
  }

  @Override
  public MultiLevelCategoryPresenter get() {
    // Each call resolves all three providers and constructs a new presenter, so instances are not
    // reused by this factory.
    return newInstance(getMultiLevelCategoriesUseCaseProvider.get(), saveFilterUseCaseProvider.get(), readFilterUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static MultiLevelCategoryPresenter_Factory create(
      Provider<GetMultiLevelCategoriesUseCase> getMultiLevelCategoriesUseCaseProvider,
      Provider<SaveFilterUseCase> saveFilterUseCaseProvider,
      Provider<ReadFilterUseCase> readFilterUseCaseProvider) {
    return new MultiLevelCategoryPresenter_Factory(getMultiLevelCategoriesUseCaseProvider, saveFilterUseCaseProvider, readFilterUseCaseProvider);
  }

  /**
   * The use case arrives typed as Object and is cast in the body, so passing any other type fails
   * with a ClassCastException at call time rather than at compile time.
   */
  public static MultiLevelCategoryPresenter newInstance(
      Object getMultiLevelCategoriesUseCase,
      SaveFilterUseCase saveFilterUseCase, ReadFilterUseCase readFilterUseCase) {
    return new MultiLevelCategoryPresenter((GetMultiLevelCategoriesUseCase) getMultiLevelCategoriesUseCase, saveFilterUseCase, readFilterUseCase);
  }
}
