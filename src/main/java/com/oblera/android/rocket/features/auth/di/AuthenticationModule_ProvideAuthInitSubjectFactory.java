/*
 * Supplies a BehaviorSubject<Boolean> by calling provideAuthInitSubject on the stored
 * AuthenticationModule every time get runs. Whether the same subject comes back each time is
 * decided by that module method, not by this factory.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Asks the module for an BehaviorSubject<Boolean> on every get. This class holds nothing but the module.
 */
public final class AuthenticationModule_ProvideAuthInitSubjectFactory implements Factory<BehaviorSubject<Boolean>> {
  public final AuthenticationModule module;

  public AuthenticationModule_ProvideAuthInitSubjectFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<Boolean> get() {
    return provideAuthInitSubject(module);
  }

  public static AuthenticationModule_ProvideAuthInitSubjectFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvideAuthInitSubjectFactory(module);
  }

  public static BehaviorSubject<Boolean> provideAuthInitSubject(AuthenticationModule instance) {
    BehaviorSubject<Boolean> authInitSubject = instance.provideAuthInitSubject();
    // A null from the module makes Dagger's check throw a NullPointerException with this message,
    // so injection fails at once.
    Preconditions.checkNotNull(authInitSubject, "Cannot return null from a non-@Nullable @Provides method");
    return authInitSubject;
  }
}
