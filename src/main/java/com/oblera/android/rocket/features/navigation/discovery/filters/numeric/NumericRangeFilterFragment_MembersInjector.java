/*
 * Injects a NumericRangeFilterFragment for Dagger. injectMembers first passes the android injector
 * to the base dialog class, then writes the presenter field. Each value comes from a fresh get()
 * on its provider.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.numeric;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NumericRangeFilterFragment_MembersInjector implements MembersInjector<NumericRangeFilterFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<NumericRangeFilterPresenter> presenterProvider;

  public NumericRangeFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NumericRangeFilterPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NumericRangeFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NumericRangeFilterPresenter> presenterProvider) {
    return new NumericRangeFilterFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NumericRangeFilterFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The base class's injector is set before the presenter, so the fragment's own field is filled
    // last.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight to the public presenter field, which is why that field cannot be private.
   */
  public static void injectPresenter(NumericRangeFilterFragment instance, NumericRangeFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
