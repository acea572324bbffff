/*
 * Fills a MultiSelectFilterFragment's injected members from two providers: first the Android
 * injector through DaggerDialogFragment_MembersInjector, then the presenter by direct field
 * assignment. Each injectMembers call draws a fresh value from both providers, so how long the
 * presenter lives depends on how its provider is scoped.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multi;

import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MultiSelectFilterFragment_MembersInjector implements MembersInjector<MultiSelectFilterFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MultiSelectFilterPresenter> multiSelectFilterPresenterProvider;

  public MultiSelectFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MultiSelectFilterPresenter> multiSelectFilterPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.multiSelectFilterPresenterProvider = multiSelectFilterPresenterProvider;
  }

  public static MembersInjector<MultiSelectFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MultiSelectFilterPresenter> multiSelectFilterPresenterProvider) {
    // Static creation point taking both providers; it gives the same result as calling the
    // constructor.
    return new MultiSelectFilterFragment_MembersInjector(androidInjectorProvider, multiSelectFilterPresenterProvider);
  }

  @Override
  public void injectMembers(MultiSelectFilterFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base-class injection; the fragment uses this field from onViewCreated onward.
    injectMultiSelectFilterPresenter(instance, multiSelectFilterPresenterProvider.get());
  }

  public static void injectMultiSelectFilterPresenter(MultiSelectFilterFragment instance,
      MultiSelectFilterPresenter multiSelectFilterPresenter) {
    instance.multiSelectFilterPresenter = multiSelectFilterPresenter;
  }
}
