/*
 * Dagger Factory for the AuthPasswordFragment code string that holds only a fragment Provider,
 * since it calls AuthPasswordFragmentModule's static forwarder, which delegates to the shared
 * Companion. Each get() pulls a fragment and passes it through the proxy, which throws
 * NullPointerException on a null result.
 */
package com.oblera.android.rocket.features.auth.di;

import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPasswordFragmentModule_ProvidesCode$app_tayaraReleaseFactory
    implements Factory<String> {
  public final Provider<AuthPasswordFragment> authPasswordFragmentProvider;

  public AuthPasswordFragmentModule_ProvidesCode$app_tayaraReleaseFactory(
      Provider<AuthPasswordFragment> authPasswordFragmentProvider) {
    this.authPasswordFragmentProvider = authPasswordFragmentProvider;
  }

  @Override
  public String get() {
    // Nothing is cached; each call repeats the Bundle lookup.
    return providesCode$app_tayaraRelease(authPasswordFragmentProvider.get());
  }

  public static AuthPasswordFragmentModule_ProvidesCode$app_tayaraReleaseFactory create(
      Provider<AuthPasswordFragment> authPasswordFragmentProvider) {
    return new AuthPasswordFragmentModule_ProvidesCode$app_tayaraReleaseFactory(authPasswordFragmentProvider);
  }

  /** Proxies {@link AuthPasswordFragmentModule#providesCode$app_tayaraRelease(AuthPasswordFragment)}. */
  public static String providesCode$app_tayaraRelease(AuthPasswordFragment authPasswordFragment) {
    String code = AuthPasswordFragmentModule.providesCode$app_tayaraRelease(authPasswordFragment);
    // Enforces the non-null contract; a missing CODE_KEY reaches here as "" and passes.
    if (code == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return code;
  }
}
