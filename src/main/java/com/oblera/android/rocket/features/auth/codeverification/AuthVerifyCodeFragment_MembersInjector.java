package com.oblera.android.rocket.features.auth.codeverification;

import j.b;
import j.c.e;

import n.a.a_2;

public final class AuthVerifyCodeFragment_MembersInjector
    implements b<AuthVerifyCodeFragment> {
  public final a_2<e<Object>> androidInjectorProvider;

  public final a_2<AuthVerifyCodeContract.Presenter> presenterProvider;

  public AuthVerifyCodeFragment_MembersInjector(
      a_2<e<Object>> androidInjectorProvider,
      a_2<AuthVerifyCodeContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * androidInjector is set before the presenter. Both values are fetched fresh on every injection,
   * so injecting the same fragment twice replaces both fields.
   */
  @Override
  public void injectMembers(AuthVerifyCodeFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    injectPresenter(instance, presenterProvider.get());
  }

  public static b<AuthVerifyCodeFragment> create(
      a_2<e<Object>> androidInjectorProvider,
      a_2<AuthVerifyCodeContract.Presenter> presenterProvider) {
    return new AuthVerifyCodeFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * Static, so the presenter field can be set without an injector instance. It only assigns the
   * field.
   */
  public static void injectPresenter(
      AuthVerifyCodeFragment instance, AuthVerifyCodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
