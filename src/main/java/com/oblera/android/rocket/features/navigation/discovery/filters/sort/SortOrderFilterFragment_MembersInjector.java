/*
 * Fills a SortOrderFilterFragment's injected fields. The Android injector goes in through the
 * Dagger dialog-fragment base's injector, then the sort presenter is set by direct field
 * assignment. Each injectMembers call pulls a value from each provider. create is a static way to
 * build the injector, and injectSortFilterPresenter sets only the presenter.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SortOrderFilterFragment_MembersInjector
    implements MembersInjector<SortOrderFilterFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<SortOrderFilterPresenter> sortFilterPresenterProvider;

  public SortOrderFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SortOrderFilterPresenter> sortFilterPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sortFilterPresenterProvider = sortFilterPresenterProvider;
  }

  public static MembersInjector<SortOrderFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SortOrderFilterPresenter> sortFilterPresenterProvider) {
    return new SortOrderFilterFragment_MembersInjector(
        androidInjectorProvider, sortFilterPresenterProvider);
  }

  @Override
  public void injectMembers(SortOrderFilterFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Direct assignment works only while sortFilterPresenter stays accessible from this package.
    instance.sortFilterPresenter = sortFilterPresenterProvider.get();
  }

  public static void injectSortFilterPresenter(
      SortOrderFilterFragment instance,
      SortOrderFilterPresenter sortFilterPresenter) {
    instance.sortFilterPresenter = sortFilterPresenter;
  }
}
