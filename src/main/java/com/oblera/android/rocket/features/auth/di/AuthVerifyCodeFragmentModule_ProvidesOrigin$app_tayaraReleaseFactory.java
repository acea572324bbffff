/*
 * Supplies the origin string through AuthVerifyCodeFragmentModule's static forwarder, with no
 * module field. On each get the fragment comes fresh from the provider and goes to the static
 * helper. The helper calls the module's static "ORIGIN" lookup and applies Dagger's null check.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthVerifyCodeFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory implements Factory<String> {
  public final Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider;

  public AuthVerifyCodeFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory(
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    this.authVerifyCodeFragmentProvider = authVerifyCodeFragmentProvider;
  }

  @Override
  public String get() {
    // Nothing is cached, so each call reads the fragment's current arguments.
    return providesOrigin$app_tayaraRelease(authVerifyCodeFragmentProvider.get());
  }

  public static AuthVerifyCodeFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory create(
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    return new AuthVerifyCodeFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory(authVerifyCodeFragmentProvider);
  }

  /**
   * The static module method falls back to "" for missing arguments, so a non-null string reaches
   * Preconditions.checkNotNull.
   */
  public static String providesOrigin$app_tayaraRelease(AuthVerifyCodeFragment authVerifyCodeFragment) {
    String origin = AuthVerifyCodeFragmentModule.providesOrigin$app_tayaraRelease(authVerifyCodeFragment);
    // If "ORIGIN" is missing, the forwarded lookup has already returned "", so the check passes
    // with an empty string.
    Preconditions.checkNotNull(origin, "Cannot return null from a non-@Nullable @Provides method");
    return origin;
  }
}
