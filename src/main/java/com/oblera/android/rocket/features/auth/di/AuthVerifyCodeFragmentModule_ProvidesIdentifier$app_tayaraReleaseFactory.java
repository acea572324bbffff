/*
 * Supplies the identifier string through the static method on AuthVerifyCodeFragmentModule, which
 * forwards to the Companion. This factory keeps no module reference, only the fragment provider,
 * and so differs from the Companion-based identifier factory. get takes the fragment on each call
 * and hands it to the static helper. That helper adds Dagger's null check on the forwarded result.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthVerifyCodeFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory implements Factory<String> {
  public final Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider;

  public AuthVerifyCodeFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory(
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    this.authVerifyCodeFragmentProvider = authVerifyCodeFragmentProvider;
  }

  @Override
  public String get() {
    // A new fragment is taken from the provider every time, and nothing is stored between calls.
    return providesIdentifier$app_tayaraRelease(authVerifyCodeFragmentProvider.get());
  }

  public static AuthVerifyCodeFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory create(
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    return new AuthVerifyCodeFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory(authVerifyCodeFragmentProvider);
  }

  /**
   * The static module method falls back to "" for missing arguments, so a non-null string reaches
   * Preconditions.checkNotNull.
   */
  public static String providesIdentifier$app_tayaraRelease(
      AuthVerifyCodeFragment authVerifyCodeFragment) {
    // Static call, so no AuthVerifyCodeFragmentModule instance is needed; the call goes on to the
    // Companion's "IDENTIFIER" lookup.
    String identifier = AuthVerifyCodeFragmentModule.providesIdentifier$app_tayaraRelease(authVerifyCodeFragment);
    Preconditions.checkNotNull(identifier, "Cannot return null from a non-@Nullable @Provides method");
    return identifier;
  }
}
