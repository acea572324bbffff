package com.oblera.android.rocket.features.auth.signup;

import j.b;
import j.c.e;

import n.a.a_2;

/**
 * Sets fields on an existing signup fragment. androidInjector and presenter must stay assignable
 * from this package.
 */
public final class AuthSignupFragment_MembersInjector implements b<AuthSignupFragment> {
  public final a_2<e<Object>> androidInjectorProvider;

  public final a_2<AuthSignupContract.Presenter> presenterProvider;

  public AuthSignupFragment_MembersInjector(
      a_2<e<Object>> androidInjectorProvider,
      a_2<AuthSignupContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b<AuthSignupFragment> create(
      a_2<e<Object>> androidInjectorProvider,
      a_2<AuthSignupContract.Presenter> presenterProvider) {
    return new AuthSignupFragment_MembersInjector(androidInjectorProvider, presenterProvider);}

  @Override
  public void injectMembers(AuthSignupFragment instance) {
    // Both suppliers are asked on every injection. Repeat injection may replace the presenter,
    // depending on its binding.
    instance.androidInjector = this.androidInjectorProvider.get();
    injectPresenter(instance, this.presenterProvider.get());}

  /**
   * Static, so a presenter can be set without a supplier.
   */
  public static void injectPresenter(AuthSignupFragment instance,
      AuthSignupContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
