package com.oblera.android.rocket.features.auth.di;

import a.h.e.p.o0.h2;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import m.e.r0.a_2;

/**
 * Builds the Observable<Boolean> by handing the module an a_2<Boolean> from the provider. This
 * class keeps no instance of its own.
 */
public final class AuthenticationModule_ProvideAuthInitObservableFactory implements Factory<Observable<Boolean>> {
  public final AuthenticationModule module;

  public final Provider<a_2<Boolean>> authInitSubjectProvider;

  public AuthenticationModule_ProvideAuthInitObservableFactory(AuthenticationModule module,
      Provider<a_2<Boolean>> authInitSubjectProvider) {
    this.module = module;
    this.authInitSubjectProvider = authInitSubjectProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // The provider is asked again on each call, so which a_2 instance is used depends on that
    // provider, not on this factory.
    return provideAuthInitObservable(module, authInitSubjectProvider.get());
  }

  public static AuthenticationModule_ProvideAuthInitObservableFactory create(
      AuthenticationModule module, Provider<a_2<Boolean>> authInitSubjectProvider) {
    return new AuthenticationModule_ProvideAuthInitObservableFactory(module, authInitSubjectProvider);
  }

  /**
   * Static form, callable without a factory object. The module decides what the Observable is.
   */
  public static Observable<Boolean> provideAuthInitObservable(AuthenticationModule instance,
      a_2<Boolean> authInitSubject) {
    Observable<Boolean> authInitObservable = instance.provideAuthInitObservable(authInitSubject);
    h2.c(authInitObservable, "Cannot return null from a non-@Nullable @Provides method");
    return authInitObservable;
  }
}
