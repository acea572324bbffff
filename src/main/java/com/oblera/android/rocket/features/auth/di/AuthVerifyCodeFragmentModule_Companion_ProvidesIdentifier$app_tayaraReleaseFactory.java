/*
 * Supplies the identifier string by taking the fragment from its provider and passing it to the
 * lookup on a Companion instance. get goes through the static helper, which adds Dagger's null
 * check, so a null result throws a NullPointerException instead of being injected. The constructor
 * and create only store the two collaborators, and nothing is cached: every get reads the
 * fragment's arguments again.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthVerifyCodeFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory implements Factory<String> {
  public final AuthVerifyCodeFragmentModule.Companion module;

  public final Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider;

  public AuthVerifyCodeFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory(
      AuthVerifyCodeFragmentModule.Companion module,
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    this.module = module;
    this.authVerifyCodeFragmentProvider = authVerifyCodeFragmentProvider;
  }

  @Override
  public String get() {
    // The provider is asked on every call, so the fragment used is whichever one it returns at
    // that moment.
    return providesIdentifier$app_tayaraRelease(module, authVerifyCodeFragmentProvider.get());
  }

  public static AuthVerifyCodeFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory create(
      AuthVerifyCodeFragmentModule.Companion module,
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    return new AuthVerifyCodeFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory(module, authVerifyCodeFragmentProvider);
  }

  public static String providesIdentifier$app_tayaraRelease(
      AuthVerifyCodeFragmentModule.Companion instance,
      AuthVerifyCodeFragment authVerifyCodeFragment) {
    String identifier = instance.providesIdentifier$app_tayaraRelease(authVerifyCodeFragment);
    // The Companion lookup already turns a missing Bundle or key into "", so this check only
    // throws if that lookup is changed to return null.
    Preconditions.checkNotNull(identifier, "Cannot return null from a non-@Nullable @Provides method");
    return identifier;
  }
}
