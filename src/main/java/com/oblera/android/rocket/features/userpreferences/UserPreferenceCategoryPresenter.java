/*
 * Runs the two use cases for the category preferences screen on the IO scheduler and delivers
 * their results on the main thread to whichever view is attached at that moment. Every
 * subscription goes into one CompositeDisposable. stop calls clear, which disposes the pending
 * work but keeps the container usable, so start can run again after stop.
 */
package com.oblera.android.rocket.features.userpreferences;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the categories with the user's picks when started, and saves the picks. Results that
 * arrive while no view is attached are dropped.
 */
public class UserPreferenceCategoryPresenter implements UserPreferenceCategoryContract.Presenter {

  public final GetUserPreferencesCategoriesUseCase getUserPreferencesCategoriesUseCase;
  public final UpdateUserPreferencesCategoriesUseCase updateUserPreferencesCategoriesUseCase;
  /**
   * Holds both load and save subscriptions, so stop cancels a pending save as well as a pending
   * load.
   */
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();

  public UserPreferenceCategoryContract.View view;

  public UserPreferenceCategoryPresenter(
      GetUserPreferencesCategoriesUseCase getUserPreferencesCategoriesUseCase,
      UpdateUserPreferencesCategoriesUseCase updateUserPreferencesCategoriesUseCase) {
    this.getUserPreferencesCategoriesUseCase = getUserPreferencesCategoriesUseCase;
    this.updateUserPreferencesCategoriesUseCase = updateUserPreferencesCategoriesUseCase;
  }

  @Override
  public void setView(UserPreferenceCategoryContract.View view) {
    this.view = view;
  }

  /**
   * Runs on every start, so the categories and picks are loaded again each time the screen
   * returns.
   */
  @Override
  public void start() {
    if (view != null) {
      view.showLoading();
    }
    Disposable disposable = getUserPreferencesCategoriesUseCase.execute()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(preferences -> {
          // The view field is read when the result arrives, not when start ran, so a view attached
          // in between still receives it.
          if (view != null) {
            view.showCategories(preferences.getCategories(), preferences.getSelectedCategories());
          }
        }, throwable -> {
          if (view != null) {
            view.showError(throwable);
          }
        });
    compositeDisposable.add(disposable);
  }

  @Override
  public void stop() {
    compositeDisposable.clear();
  }

  @Override
  public void updateMyPreferenceCategories(List<String> categories) {
    // Each call starts its own request, so two quick calls both run and the view is told about
    // each result separately.
    Disposable disposable = updateUserPreferencesCategoriesUseCase.execute(categories)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(savedCategories -> {
          if (view != null) {
            // The saved list is not used; the view only learns success or failure.
            view.userPreferencesCategoriesUpdated(true);
          }
        }, throwable -> {
          if (view != null) {
            view.userPreferencesCategoriesUpdated(false);
          }
        });
    compositeDisposable.add(disposable);
  }
}
