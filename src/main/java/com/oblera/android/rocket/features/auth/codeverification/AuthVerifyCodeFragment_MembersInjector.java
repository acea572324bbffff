/*
 * Sets the injected fields of an AuthVerifyCodeFragment: create stores providers for the Android
 * injector and the presenter. injectMembers takes one value from each and writes them into the
 * fragment, the Android injector through the DaggerFragment injector and the presenter through
 * injectPresenter.
 */
package com.oblera.android.rocket.features.auth.codeverification;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthVerifyCodeFragment_MembersInjector
    implements MembersInjector<AuthVerifyCodeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AuthVerifyCodeContract.Presenter> presenterProvider;

  public AuthVerifyCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthVerifyCodeContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AuthVerifyCodeFragment instance) {
    // The base-class field is set first, then this class's own presenter field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AuthVerifyCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthVerifyCodeContract.Presenter> presenterProvider) {
    return new AuthVerifyCodeFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  public static void injectPresenter(
      AuthVerifyCodeFragment instance, AuthVerifyCodeContract.Presenter presenter) {
    // Writes the field directly, so presenter in AuthVerifyCodeFragment must stay visible to this
    // package.
    instance.presenter = presenter;
  }
}
