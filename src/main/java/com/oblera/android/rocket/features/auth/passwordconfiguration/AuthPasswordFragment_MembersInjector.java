/*
 * Fills the injected fields of an AuthPasswordFragment. It first sets the base fragment's Android
 * injector and then sets the presenter, each taken from its own Provider at injection time.
 */
package com.oblera.android.rocket.features.auth.passwordconfiguration;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthPasswordFragment_MembersInjector implements MembersInjector<AuthPasswordFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AuthPasswordContract.Presenter> presenterProvider;

  public AuthPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthPasswordContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthPasswordContract.Presenter> presenterProvider) {
    return new AuthPasswordFragment_MembersInjector(androidInjectorProvider, presenterProvider);}

  @Override
  public void injectMembers(AuthPasswordFragment instance) {
    // The base DaggerFragment part is injected before the fragment's own presenter field. Each
    // call fetches a value from its provider, so whether the instance is shared depends on how the
    // binding is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
    injectPresenter(instance, this.presenterProvider.get());}

  public static void injectPresenter(AuthPasswordFragment instance,
      AuthPasswordContract.Presenter presenter) {
    // Assigns the field directly, so `presenter` in AuthPasswordFragment must stay visible to this
    // package and must not be private.
    instance.presenter = presenter;
  }
}
