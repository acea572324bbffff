/*
 * Dagger factory for UserPreferenceCategoryPresenter. create and the constructor only store the
 * two providers. get() resolves both providers and passes the results to newInstance, which calls
 * the presenter constructor. No instance is cached here, so each presenter has its own
 * CompositeDisposable and view.
 */
package com.oblera.android.rocket.features.userpreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserPreferenceCategoryPresenter on each get() from the two use case providers.
 */
public final class UserPreferenceCategoryPresenter_Factory implements Factory<UserPreferenceCategoryPresenter> {
  /**
   * Stored unresolved; the use cases are fetched only when get() runs.
   */
  public final Provider<GetUserPreferencesCategoriesUseCase> getUserPreferencesCategoriesUseCaseProvider;

  public final Provider<UpdateUserPreferencesCategoriesUseCase> updateUserPreferencesCategoriesUseCaseProvider;

  public UserPreferenceCategoryPresenter_Factory(
      Provider<GetUserPreferencesCategoriesUseCase> getUserPreferencesCategoriesUseCaseProvider,
      Provider<UpdateUserPreferencesCategoriesUseCase> updateUserPreferencesCategoriesUseCaseProvider) {
    this.getUserPreferencesCategoriesUseCaseProvider = getUserPreferencesCategoriesUseCaseProvider;
    this.updateUserPreferencesCategoriesUseCaseProvider = updateUserPreferencesCategoriesUseCaseProvider;
  }

  @Override
  public UserPreferenceCategoryPresenter get() {
    return newInstance(getUserPreferencesCategoriesUseCaseProvider.get(), updateUserPreferencesCategoriesUseCaseProvider.get());
  }

  public static UserPreferenceCategoryPresenter_Factory create(
      Provider<GetUserPreferencesCategoriesUseCase> getUserPreferencesCategoriesUseCaseProvider,
      Provider<UpdateUserPreferencesCategoriesUseCase> updateUserPreferencesCategoriesUseCaseProvider) {
    return new UserPreferenceCategoryPresenter_Factory(getUserPreferencesCategoriesUseCaseProvider, updateUserPreferencesCategoriesUseCaseProvider);
  }

  /**
   * Builds a presenter from use cases the caller already holds, bypassing the providers.
   */
  public static UserPreferenceCategoryPresenter newInstance(
      GetUserPreferencesCategoriesUseCase getUserPreferencesCategoriesUseCase,
      UpdateUserPreferencesCategoriesUseCase updateUserPreferencesCategoriesUseCase) {
    return new UserPreferenceCategoryPresenter(getUserPreferencesCategoriesUseCase, updateUserPreferencesCategoriesUseCase);
  }
}
