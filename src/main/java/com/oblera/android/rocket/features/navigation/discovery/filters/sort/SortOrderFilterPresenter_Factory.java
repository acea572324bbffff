/*
 * Dagger factory that builds a new SortOrderFilterPresenter on each get(). It takes each of the
 * four dependencies from its provider at that moment. create() wraps the providers, and
 * newInstance() builds a presenter directly from instances.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortOrderFilterPresenter_Factory implements Factory<SortOrderFilterPresenter> {
  /**
   * There is one provider per constructor parameter, held in the same order as the constructor
   * arguments.
   */
  public final Provider<GetSortOrderListUseCase> getSortOrderListUseCaseProvider;

  public final Provider<SortOrderFilterMapper> sortOrderFilterMapperProvider;

  public final Provider<SaveFilterUseCase> saveFilterUseCaseProvider;

  public final Provider<ReadFilterUseCase> readFilterUseCaseProvider;

  public SortOrderFilterPresenter_Factory(
      Provider<GetSortOrderListUseCase> getSortOrderListUseCaseProvider,
      Provider<SortOrderFilterMapper> sortOrderFilterMapperProvider,
      Provider<SaveFilterUseCase> saveFilterUseCaseProvider,
      Provider<ReadFilterUseCase> readFilterUseCaseProvider) {
    this.getSortOrderListUseCaseProvider = getSortOrderListUseCaseProvider;
    this.sortOrderFilterMapperProvider = sortOrderFilterMapperProvider;
    this.saveFilterUseCaseProvider = saveFilterUseCaseProvider;
    this.readFilterUseCaseProvider = readFilterUseCaseProvider;
  }

  @Override
  public SortOrderFilterPresenter get() {
    // Providers are queried in argument order. Each call produces a separate presenter with its
    // own subscriptions.
    return newInstance(
        getSortOrderListUseCaseProvider.get(),
        sortOrderFilterMapperProvider.get(),
        saveFilterUseCaseProvider.get(),
        readFilterUseCaseProvider.get());
  }

  public static SortOrderFilterPresenter_Factory create(
      Provider<GetSortOrderListUseCase> getSortOrderListUseCaseProvider,
      Provider<SortOrderFilterMapper> sortOrderFilterMapperProvider,
      Provider<SaveFilterUseCase> saveFilterUseCaseProvider,
      Provider<ReadFilterUseCase> readFilterUseCaseProvider) {
    return new SortOrderFilterPresenter_Factory(
        getSortOrderListUseCaseProvider,
        sortOrderFilterMapperProvider,
        saveFilterUseCaseProvider,
        readFilterUseCaseProvider);
  }

  /**
   * The first parameter is typed Object and cast to GetSortOrderListUseCase. Passing any other
   * type throws ClassCastException at the cast, before the constructor runs.
   */
  public static SortOrderFilterPresenter newInstance(
      Object getSortOrderListUseCase, SortOrderFilterMapper sortOrderFilterMapper,
      SaveFilterUseCase saveFilterUseCase, ReadFilterUseCase readFilterUseCase) {
    return new SortOrderFilterPresenter(
        (GetSortOrderListUseCase) getSortOrderListUseCase, sortOrderFilterMapper, saveFilterUseCase, readFilterUseCase);
  }
}
