/*
 * Fills the injected fields of an AuthSignupFragment. It first sets the base fragment's Android
 * injector and then sets the sign-up presenter, each taken from its own Provider when
 * `injectMembers` runs.
 */
package com.oblera.android.rocket.features.auth.signup;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthSignupFragment_MembersInjector implements MembersInjector<AuthSignupFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AuthSignupContract.Presenter> presenterProvider;

  public AuthSignupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthSignupContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthSignupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthSignupContract.Presenter> presenterProvider) {
    return new AuthSignupFragment_MembersInjector(androidInjectorProvider, presenterProvider);}

  @Override
  public void injectMembers(AuthSignupFragment instance) {
    // The base fragment's injector is set before the presenter. Each provider is called once per
    // injection, so the binding's scope decides whether instances are reused.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
    injectPresenter(instance, this.presenterProvider.get());}

  public static void injectPresenter(AuthSignupFragment instance,
      AuthSignupContract.Presenter presenter) {
    // Direct field write, so the fragment's `presenter` field must not be private and must stay
    // reachable from this package.
    instance.presenter = presenter;
  }
}
