/*
 * Injects an InputCodeFragment's two dependencies: the Android injector, set through the
 * DaggerFragment helper, and the InputCodePresenter, written directly to the fragment's presenter
 * field. The providers are stored at construction and queried only inside injectMembers, with one
 * get() per field on each call.
 */
package com.oblera.android.rocket.features.verifyphone.inputcode;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputCodeFragment_MembersInjector implements MembersInjector<InputCodeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InputCodePresenter> presenterProvider;

  public InputCodeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InputCodePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InputCodePresenter> presenterProvider) {
    return new InputCodeFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InputCodeFragment instance) {
    // The base-class field is filled before the fragment's own presenter field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Because it is static, a caller that already holds a presenter can set it without a provider;
  // the direct write requires the field to be visible in this package.
  public static void injectPresenter(InputCodeFragment instance, InputCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
