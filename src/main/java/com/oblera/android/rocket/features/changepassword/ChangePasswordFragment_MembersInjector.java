/*
 * Injects ChangePasswordFragment in two steps: first the Android injector for its DaggerFragment
 * base, then its presenter, each pulled from a provider when injectMembers runs. The static
 * injectPresenter lets the presenter be set without an injector instance.
 */
package com.oblera.android.rocket.features.changepassword;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  public final Provider<ChangePasswordContract.Presenter> presenterProvider;

  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Arguments arrive with the Android injector first and the presenter second, the reverse of the
   * field declarations.
   */
  public ChangePasswordFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                Provider<ChangePasswordContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<ChangePasswordContract.Presenter> presenterProvider) {
    return new ChangePasswordFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangePasswordFragment instance,
                                     ChangePasswordContract.Presenter presenter) {
    // The field is written directly, so presenter in ChangePasswordFragment must not be private;
    // it is reachable here because both classes share a package.
    instance.presenter =  presenter;
  }
}
