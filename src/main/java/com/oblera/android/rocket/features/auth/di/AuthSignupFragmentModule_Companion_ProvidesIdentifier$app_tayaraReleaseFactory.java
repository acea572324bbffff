/*
 * Dagger Factory that produces the AuthSignupFragment identifier: each get() asks the Provider for
 * a fragment and passes it, with the held Companion, to the static proxy. The proxy runs the
 * Companion's KEY_IDENTIFIER lookup and throws NullPointerException on a null result, so a
 * returned value is never null.
 */
package com.oblera.android.rocket.features.auth.di;

import com.oblera.android.rocket.features.auth.signup.AuthSignupFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthSignupFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory
    implements Factory<String> {
  /**
   * Instance the proxy calls directly; final, so fixed for the factory's lifetime.
   */
  public final AuthSignupFragmentModule.Companion module;

  public final Provider<AuthSignupFragment> authSignupFragmentProvider;

  public AuthSignupFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory(
      AuthSignupFragmentModule.Companion module, Provider<AuthSignupFragment> authSignupFragmentProvider) {
    this.module = module;
    this.authSignupFragmentProvider = authSignupFragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is fetched anew on each call; nothing is cached here.
    return providesIdentifier$app_tayaraRelease(module, authSignupFragmentProvider.get());
  }

  public static AuthSignupFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory create(
      AuthSignupFragmentModule.Companion module, Provider<AuthSignupFragment> authSignupFragmentProvider) {
    return new AuthSignupFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory(module, authSignupFragmentProvider);
  }

  /** Proxies {@link AuthSignupFragmentModule.Companion#providesIdentifier$app_tayaraRelease(AuthSignupFragment)}. */
  public static String providesIdentifier$app_tayaraRelease(
      AuthSignupFragmentModule.Companion instance, AuthSignupFragment authSignupFragment) {
    String identifier = instance.providesIdentifier$app_tayaraRelease(authSignupFragment);
    // Enforces the non-null contract; e.g. arguments lacking KEY_IDENTIFIER yield "" and pass this
    // check.
    if (identifier == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return identifier;
  }
}
