/*
 * Fills the injectable fields of an InputPhoneFragment. injectMembers first sets the Android
 * injector through Dagger's DaggerFragment helper, then assigns the presenter. The providers are
 * kept and queried on every injection rather than resolved once.
 */
package com.oblera.android.rocket.features.verifyphone.inputphone;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InputPhoneFragment_MembersInjector implements MembersInjector<InputPhoneFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InputPhonePresenter> presenterProvider;

  public InputPhoneFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InputPhonePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputPhoneFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InputPhonePresenter> presenterProvider) {
    return new InputPhoneFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InputPhoneFragment instance) {
    // The base DaggerFragment field is set before the fragment's own presenter, following
    // superclass-then-subclass order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other code can set the presenter without a provider; it writes the field directly,
   * so that field must be visible within this package.
   */
  public static void injectPresenter(
      InputPhoneFragment instance, InputPhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
