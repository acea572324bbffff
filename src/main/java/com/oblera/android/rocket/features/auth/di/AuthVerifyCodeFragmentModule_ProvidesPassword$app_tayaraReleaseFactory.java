/*
 * Supplies the "PASSWORD" argument string through the static method on
 * AuthVerifyCodeFragmentModule, with no Companion or module field. Each get takes the fragment
 * from the provider. The static helper forwards it to the module's static method and applies
 * Dagger's null check to the result.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthVerifyCodeFragmentModule_ProvidesPassword$app_tayaraReleaseFactory implements Factory<String> {
  public final Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider;

  public AuthVerifyCodeFragmentModule_ProvidesPassword$app_tayaraReleaseFactory(
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    this.authVerifyCodeFragmentProvider = authVerifyCodeFragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is resolved on every call, so the result always reflects the provider's current
    // fragment.
    return providesPassword$app_tayaraRelease(authVerifyCodeFragmentProvider.get());
  }

  public static AuthVerifyCodeFragmentModule_ProvidesPassword$app_tayaraReleaseFactory create(
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    return new AuthVerifyCodeFragmentModule_ProvidesPassword$app_tayaraReleaseFactory(authVerifyCodeFragmentProvider);
  }

  /**
   * The static module method falls back to "" for missing arguments, so a non-null string reaches
   * Preconditions.checkNotNull.
   */
  public static String providesPassword$app_tayaraRelease(
      AuthVerifyCodeFragment authVerifyCodeFragment) {
    // The static forwarder reaches the Companion, which returns "" when the arguments or the key
    // are absent, so a missing password becomes an empty string.
    String password = AuthVerifyCodeFragmentModule.providesPassword$app_tayaraRelease(authVerifyCodeFragment);
    Preconditions.checkNotNull(password, "Cannot return null from a non-@Nullable @Provides method");
    return password;
  }
}
