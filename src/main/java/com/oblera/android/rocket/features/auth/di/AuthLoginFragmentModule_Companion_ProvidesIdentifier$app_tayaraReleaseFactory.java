/*
 * Dagger Factory that produces the login identifier: each get() asks the fragment Provider for an
 * AuthLoginFragment and passes it, with the held Companion instance, to the static proxy. The
 * proxy runs the Companion's Bundle lookup and throws NullPointerException on a null result, so
 * any value it returns is non-null.
 */
package com.oblera.android.rocket.features.auth.di;

import com.oblera.android.rocket.features.auth.login.AuthLoginFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthLoginFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory
    implements Factory<String> {
  public final AuthLoginFragmentModule.Companion module;

  public final Provider<AuthLoginFragment> authLoginFragmentProvider;

  public AuthLoginFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory(
      AuthLoginFragmentModule.Companion module, Provider<AuthLoginFragment> authLoginFragmentProvider) {
    this.module = module;
    this.authLoginFragmentProvider = authLoginFragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is fetched anew on every call and nothing is cached here, so the result follows
    // the fragment's arguments at call time.
    return providesIdentifier$app_tayaraRelease(module, authLoginFragmentProvider.get());
  }

  public static AuthLoginFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory create(
      AuthLoginFragmentModule.Companion module, Provider<AuthLoginFragment> authLoginFragmentProvider) {
    return new AuthLoginFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory(module, authLoginFragmentProvider);
  }

  /** Proxies {@link AuthLoginFragmentModule.Companion#providesIdentifier$app_tayaraRelease(AuthLoginFragment)}. */
  public static String providesIdentifier$app_tayaraRelease(
      AuthLoginFragmentModule.Companion instance, AuthLoginFragment authLoginFragment) {
    String identifier = instance.providesIdentifier$app_tayaraRelease(authLoginFragment);
    // Enforces the non-null contract of the provided String; the lookup's "" fallback means a
    // missing key yields an empty string and passes this check.
    if (identifier == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return identifier;
  }
}
