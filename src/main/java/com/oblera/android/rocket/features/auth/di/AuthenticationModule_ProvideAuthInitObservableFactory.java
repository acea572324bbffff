package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Builds the Observable<Boolean> by handing the module an BehaviorSubject<Boolean> from the provider. This
 * class keeps no instance of its own.
 */
public final class AuthenticationModule_ProvideAuthInitObservableFactory implements Factory<Observable<Boolean>> {
  public final AuthenticationModule module;

  public final Provider<BehaviorSubject<Boolean>> authInitSubjectProvider;

  public AuthenticationModule_ProvideAuthInitObservableFactory(AuthenticationModule module,
      Provider<BehaviorSubject<Boolean>> authInitSubjectProvider) {
    this.module = module;
    this.authInitSubjectProvider = authInitSubjectProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // The provider is asked again on each call, so which BehaviorSubject instance is used depends on that
    // provider, not on this factory.
    return provideAuthInitObservable(module, authInitSubjectProvider.get());
  }

  public static AuthenticationModule_ProvideAuthInitObservableFactory create(
      AuthenticationModule module, Provider<BehaviorSubject<Boolean>> authInitSubjectProvider) {
    return new AuthenticationModule_ProvideAuthInitObservableFactory(module, authInitSubjectProvider);
  }

  /**
   * Static form, callable without a factory object. The module decides what the Observable is.
   */
  public static Observable<Boolean> provideAuthInitObservable(AuthenticationModule instance,
      BehaviorSubject<Boolean> authInitSubject) {
    Observable<Boolean> authInitObservable = instance.provideAuthInitObservable(authInitSubject);
    Preconditions.checkNotNull(authInitObservable, "Cannot return null from a non-@Nullable @Provides method");
    return authInitObservable;
  }
}
