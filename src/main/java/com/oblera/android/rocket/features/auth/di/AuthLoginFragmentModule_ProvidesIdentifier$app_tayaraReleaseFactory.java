/*
 * Dagger Factory for the login identifier that holds only the fragment Provider, because it calls
 * AuthLoginFragmentModule's static forwarder, which reaches the shared Companion itself. Each
 * get() pulls a fragment and runs it through the proxy, which throws NullPointerException if the
 * lookup returns null.
 */
package com.oblera.android.rocket.features.auth.di;

import com.oblera.android.rocket.features.auth.login.AuthLoginFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthLoginFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory
    implements Factory<String> {
  public final Provider<AuthLoginFragment> authLoginFragmentProvider;

  public AuthLoginFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory(
      Provider<AuthLoginFragment> authLoginFragmentProvider) {
    this.authLoginFragmentProvider = authLoginFragmentProvider;
  }

  @Override
  public String get() {
    return providesIdentifier$app_tayaraRelease(authLoginFragmentProvider.get());
  }

  /**
   * Static creator equivalent to calling the constructor with the same Provider.
   */
  public static AuthLoginFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory create(
      Provider<AuthLoginFragment> authLoginFragmentProvider) {
    return new AuthLoginFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory(authLoginFragmentProvider);
  }

  /**
   * Proxies {@link AuthLoginFragmentModule#providesIdentifier$app_tayaraRelease(AuthLoginFragment)}.
   */
  public static String providesIdentifier$app_tayaraRelease(AuthLoginFragment authLoginFragment) {
    // Goes through the static forwarder, so the result matches the Companion lookup: the
    // KEY_IDENTIFIER value from the arguments, or "" when it is absent.
    String identifier = AuthLoginFragmentModule.providesIdentifier$app_tayaraRelease(authLoginFragment);
    if (identifier == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return identifier;
  }
}
