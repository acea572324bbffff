/*
 * Creates NumericRangeFilterPresenter instances for Dagger. get() builds a new presenter each time
 * it is called, taking each use case from its provider at that moment. create wraps the two
 * providers, and newInstance builds a presenter directly from ready instances.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.numeric;

import com.oblera.android.rocket.features.navigation.discovery.filters.ReadCategoryFiltersUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveNumericRangeCategoryFilterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumericRangeFilterPresenter_Factory implements Factory<NumericRangeFilterPresenter> {
  public final Provider<ReadCategoryFiltersUseCase> readCategoryFiltersUseCaseProvider;

  public final Provider<SaveNumericRangeCategoryFilterUseCase> saveNumericRangeCategoryFilterUseCaseProvider;

  public NumericRangeFilterPresenter_Factory(
      Provider<ReadCategoryFiltersUseCase> readCategoryFiltersUseCaseProvider,
      Provider<SaveNumericRangeCategoryFilterUseCase> saveNumericRangeCategoryFilterUseCaseProvider) {
    this.readCategoryFiltersUseCaseProvider = readCategoryFiltersUseCaseProvider;
    this.saveNumericRangeCategoryFilterUseCaseProvider = saveNumericRangeCategoryFilterUseCaseProvider;
  }

  /**
   * Each call makes a new presenter, so two callers of get() never share one through this factory.
   */
  @Override
  public NumericRangeFilterPresenter get() {
    return new NumericRangeFilterPresenter(
        readCategoryFiltersUseCaseProvider.get(), saveNumericRangeCategoryFilterUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static NumericRangeFilterPresenter_Factory create(
      Provider<ReadCategoryFiltersUseCase> readCategoryFiltersUseCaseProvider,
      Provider<SaveNumericRangeCategoryFilterUseCase> saveNumericRangeCategoryFilterUseCaseProvider) {
    return new NumericRangeFilterPresenter_Factory(readCategoryFiltersUseCaseProvider, saveNumericRangeCategoryFilterUseCaseProvider);
  }

  /**
   * Bypasses the providers and uses the given use cases as they are.
   */
  public static NumericRangeFilterPresenter newInstance(
      ReadCategoryFiltersUseCase readCategoryFiltersUseCase,
      SaveNumericRangeCategoryFilterUseCase saveNumericRangeCategoryFilterUseCase) {
    return new NumericRangeFilterPresenter(readCategoryFiltersUseCase, saveNumericRangeCategoryFilterUseCase);
  }
}
