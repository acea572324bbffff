package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import j.b;
import j.c.e;

import n.a.a_2;

/**
 * Fills the fragment's injected fields from the stored arguments.
 */
public final class SingleSelectFilterFragment_MembersInjector
    implements b<SingleSelectFilterFragment> {
  public final a_2<e<Object>> androidInjectorProvider;

  public final a_2<SingleSelectFilterPresenter> singleSelectFilterPresenterProvider;

  public SingleSelectFilterFragment_MembersInjector(
      a_2<e<Object>> androidInjectorProvider,
      a_2<SingleSelectFilterPresenter> singleSelectFilterPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.singleSelectFilterPresenterProvider = singleSelectFilterPresenterProvider;
  }

  public static b<SingleSelectFilterFragment> create(
      a_2<e<Object>> androidInjectorProvider,
      a_2<SingleSelectFilterPresenter> singleSelectFilterPresenterProvider) {
    return new SingleSelectFilterFragment_MembersInjector(
        androidInjectorProvider, singleSelectFilterPresenterProvider);
  }

  /**
   * Calls get() on both stored arguments every time, so each injected instance gets what they
   * return at that moment.
   */
  @Override
  public void injectMembers(SingleSelectFilterFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.singleSelectFilterPresenter = singleSelectFilterPresenterProvider.get();
  }

  /**
   * Sets only the presenter; androidInjector is left as it was.
   */
  public static void injectSingleSelectFilterPresenter(
      SingleSelectFilterFragment instance,
      SingleSelectFilterPresenter singleSelectFilterPresenter) {
    instance.singleSelectFilterPresenter = singleSelectFilterPresenter;
  }
}
