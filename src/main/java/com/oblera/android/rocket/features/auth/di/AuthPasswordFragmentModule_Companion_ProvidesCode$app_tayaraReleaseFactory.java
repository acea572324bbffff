/*
 * Dagger Factory that produces the code string for AuthPasswordFragment: each get() takes a
 * fragment from the Provider and hands it, with the held Companion, to the static proxy. The proxy
 * reads CODE_KEY through the Companion and throws NullPointerException on a null result, so
 * callers receive a non-null String or an exception.
 */
package com.oblera.android.rocket.features.auth.di;

import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPasswordFragmentModule_Companion_ProvidesCode$app_tayaraReleaseFactory
    implements Factory<String> {
  /**
   * Companion instance the lookup runs on; supplied at construction and, being final, never
   * replaced.
   */
  public final AuthPasswordFragmentModule.Companion module;

  public final Provider<AuthPasswordFragment> authPasswordFragmentProvider;

  public AuthPasswordFragmentModule_Companion_ProvidesCode$app_tayaraReleaseFactory(
      AuthPasswordFragmentModule.Companion module, Provider<AuthPasswordFragment> authPasswordFragmentProvider) {
    this.module = module;
    this.authPasswordFragmentProvider = authPasswordFragmentProvider;
  }

  @Override
  public String get() {
    // Fetches the fragment on every call; nothing is cached between calls.
    return providesCode$app_tayaraRelease(module, authPasswordFragmentProvider.get());
  }

  public static AuthPasswordFragmentModule_Companion_ProvidesCode$app_tayaraReleaseFactory create(
      AuthPasswordFragmentModule.Companion module, Provider<AuthPasswordFragment> authPasswordFragmentProvider) {
    return new AuthPasswordFragmentModule_Companion_ProvidesCode$app_tayaraReleaseFactory(module, authPasswordFragmentProvider);
  }

  /** Proxies {@link AuthPasswordFragmentModule.Companion#providesCode$app_tayaraRelease(AuthPasswordFragment)}. */
  public static String providesCode$app_tayaraRelease(
      AuthPasswordFragmentModule.Companion instance, AuthPasswordFragment authPasswordFragment) {
    String code = instance.providesCode$app_tayaraRelease(authPasswordFragment);
    // Rejects null so the provided value is never null; with the Companion's "" fallback, a
    // missing code arrives as an empty string instead.
    if (code == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return code;
  }
}
