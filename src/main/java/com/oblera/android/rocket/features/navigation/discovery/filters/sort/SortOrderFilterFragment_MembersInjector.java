package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import j.b;
import j.c.e;

import n.a.a_2;

/**
 * Fills the fragment's injected fields from the stored arguments.
 */
public final class SortOrderFilterFragment_MembersInjector
    implements b<SortOrderFilterFragment> {
  public final a_2<e<Object>> androidInjectorProvider;

  public final a_2<SortOrderFilterPresenter> sortFilterPresenterProvider;

  public SortOrderFilterFragment_MembersInjector(
      a_2<e<Object>> androidInjectorProvider,
      a_2<SortOrderFilterPresenter> sortFilterPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sortFilterPresenterProvider = sortFilterPresenterProvider;
  }

  public static b<SortOrderFilterFragment> create(
      a_2<e<Object>> androidInjectorProvider,
      a_2<SortOrderFilterPresenter> sortFilterPresenterProvider) {
    return new SortOrderFilterFragment_MembersInjector(
        androidInjectorProvider, sortFilterPresenterProvider);
  }

  /**
   * Calls get() on both arguments each time, so every injected instance gets what they return at
   * that moment.
   */
  @Override
  public void injectMembers(SortOrderFilterFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.sortFilterPresenter = sortFilterPresenterProvider.get();
  }

  /**
   * Sets only the presenter; androidInjector is left untouched.
   */
  public static void injectSortFilterPresenter(
      SortOrderFilterFragment instance,
      SortOrderFilterPresenter sortFilterPresenter) {
    instance.sortFilterPresenter = sortFilterPresenter;
  }
}
