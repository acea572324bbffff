/*
 * Dagger Factory for the AuthPasswordFragment origin string that needs only a fragment Provider,
 * because it reaches the Companion through AuthPasswordFragmentModule's static forwarder. Each
 * get() takes a fragment and sends it through the proxy, which throws NullPointerException on a
 * null origin.
 */
package com.oblera.android.rocket.features.auth.di;

import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPasswordFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory
    implements Factory<String> {
  public final Provider<AuthPasswordFragment> authPasswordFragmentProvider;

  public AuthPasswordFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory(
      Provider<AuthPasswordFragment> authPasswordFragmentProvider) {
    this.authPasswordFragmentProvider = authPasswordFragmentProvider;
  }

  @Override
  public String get() {
    // Queries the Provider every time; no value is cached.
    return providesOrigin$app_tayaraRelease(authPasswordFragmentProvider.get());
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static AuthPasswordFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory create(
      Provider<AuthPasswordFragment> authPasswordFragmentProvider) {
    return new AuthPasswordFragmentModule_ProvidesOrigin$app_tayaraReleaseFactory(authPasswordFragmentProvider);
  }

  /**
   * Proxies {@link AuthPasswordFragmentModule#providesOrigin$app_tayaraRelease(AuthPasswordFragment)}.
   */
  public static String providesOrigin$app_tayaraRelease(AuthPasswordFragment authPasswordFragment) {
    // Reads ORIGIN_KEY; a fragment with null arguments yields "" here.
    String origin = AuthPasswordFragmentModule.providesOrigin$app_tayaraRelease(authPasswordFragment);
    if (origin == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return origin;
  }
}
