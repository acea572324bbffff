package com.oblera.android.rocket.features.auth.di;

import a.h.e.p.o0.h2;

import dagger.internal.Factory;

import m.e.r0.a_2;

/**
 * Asks the module for an a_2<Boolean> on every get. This class holds nothing but the module.
 */
public final class AuthenticationModule_ProvideAuthInitSubjectFactory implements Factory<a_2<Boolean>> {
  public final AuthenticationModule module;

  public AuthenticationModule_ProvideAuthInitSubjectFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public a_2<Boolean> get() {
    return provideAuthInitSubject(module);
  }

  public static AuthenticationModule_ProvideAuthInitSubjectFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvideAuthInitSubjectFactory(module);
  }

  /**
   * Static form, callable without a factory object. The module's method alone decides whether a
   * new instance is made.
   */
  public static a_2<Boolean> provideAuthInitSubject(AuthenticationModule instance) {
    a_2<Boolean> authInitSubject = instance.provideAuthInitSubject();
    h2.c(authInitSubject, "Cannot return null from a non-@Nullable @Provides method");
    return authInitSubject;
  }
}
