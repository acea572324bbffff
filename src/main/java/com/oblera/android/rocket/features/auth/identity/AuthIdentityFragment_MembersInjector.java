/*
 * Fills the injectable fields of an AuthIdentityFragment: first the Android injector that
 * DaggerFragment needs, then the presenter. Both providers are read each time injectMembers runs.
 * The static injectPresenter sets the presenter field directly and can be used on its own.
 */
package com.oblera.android.rocket.features.auth.identity;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthIdentityFragment_MembersInjector implements MembersInjector<AuthIdentityFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AuthIdentityContract.Presenter> presenterProvider;

  public AuthIdentityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthIdentityContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthIdentityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthIdentityContract.Presenter> presenterProvider) {
    return new AuthIdentityFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AuthIdentityFragment instance) {
    // The base DaggerFragment field is set before the fragment's own presenter, so superclass
    // members are ready first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AuthIdentityFragment instance,
      AuthIdentityContract.Presenter presenter) {
    // Direct field write; it needs presenter to be non-private and reachable from this package.
    instance.presenter = presenter;
  }
}
