/*
 * Fills the injected fields of a SingleSelectFilterFragment from two providers: the Android
 * injector used by the Dagger dialog-fragment base, and the filter presenter. Each injectMembers
 * call pulls one value from each provider. If the presenter binding is not scoped, each injected
 * fragment therefore gets its own presenter. The static injectSingleSelectFilterPresenter sets
 * only the presenter field.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SingleSelectFilterFragment_MembersInjector
    implements MembersInjector<SingleSelectFilterFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<SingleSelectFilterPresenter> singleSelectFilterPresenterProvider;

  public SingleSelectFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SingleSelectFilterPresenter> singleSelectFilterPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.singleSelectFilterPresenterProvider = singleSelectFilterPresenterProvider;
  }

  /**
   * Static way to build the injector, the same as calling the constructor.
   */
  public static MembersInjector<SingleSelectFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SingleSelectFilterPresenter> singleSelectFilterPresenterProvider) {
    return new SingleSelectFilterFragment_MembersInjector(
        androidInjectorProvider, singleSelectFilterPresenterProvider);
  }

  @Override
  public void injectMembers(SingleSelectFilterFragment instance) {
    // The Android injector goes in first through the base class's injector. Then the presenter
    // field is assigned directly, which works only while that field stays accessible from this
    // package.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.singleSelectFilterPresenter = singleSelectFilterPresenterProvider.get();
  }

  public static void injectSingleSelectFilterPresenter(
      SingleSelectFilterFragment instance,
      SingleSelectFilterPresenter singleSelectFilterPresenter) {
    instance.singleSelectFilterPresenter = singleSelectFilterPresenter;
  }
}
