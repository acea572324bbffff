/*
 * Dagger Factory for the AuthSignupFragment identifier that holds only a fragment Provider, since
 * it calls AuthSignupFragmentModule's static forwarder, which reaches the shared Companion itself.
 * Each get() takes a fragment and runs it through the proxy, which throws NullPointerException if
 * the lookup returns null.
 */
package com.oblera.android.rocket.features.auth.di;

import com.oblera.android.rocket.features.auth.signup.AuthSignupFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthSignupFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory
    implements Factory<String> {
  public final Provider<AuthSignupFragment> authSignupFragmentProvider;

  public AuthSignupFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory(
      Provider<AuthSignupFragment> authSignupFragmentProvider) {
    this.authSignupFragmentProvider = authSignupFragmentProvider;
  }

  @Override
  public String get() {
    // One Provider call per get(); no result is stored between calls.
    return providesIdentifier$app_tayaraRelease(authSignupFragmentProvider.get());
  }

  public static AuthSignupFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory create(
      Provider<AuthSignupFragment> authSignupFragmentProvider) {
    return new AuthSignupFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory(authSignupFragmentProvider);
  }

  /**
   * Proxies {@link AuthSignupFragmentModule#providesIdentifier$app_tayaraRelease(AuthSignupFragment)}.
   */
  public static String providesIdentifier$app_tayaraRelease(AuthSignupFragment authSignupFragment) {
    // Result is the KEY_IDENTIFIER value from the fragment arguments, or "" when the arguments or
    // the key are missing.
    String identifier = AuthSignupFragmentModule.providesIdentifier$app_tayaraRelease(authSignupFragment);
    if (identifier == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return identifier;
  }
}
