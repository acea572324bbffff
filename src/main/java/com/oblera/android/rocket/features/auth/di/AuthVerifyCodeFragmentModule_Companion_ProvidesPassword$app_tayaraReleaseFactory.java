/*
 * Supplies the string stored under "PASSWORD" in the fragment's arguments, through a Companion
 * instance. get takes the fragment from the provider, and the static helper calls the Companion
 * lookup and then Dagger's null check. The factory holds only the Companion instance and the
 * fragment provider. Nothing is cached, so every get repeats the Bundle lookup, and a missing
 * Bundle or key yields "" instead of an exception.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthVerifyCodeFragmentModule_Companion_ProvidesPassword$app_tayaraReleaseFactory implements Factory<String> {
  public final AuthVerifyCodeFragmentModule.Companion module;

  public final Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider;

  public AuthVerifyCodeFragmentModule_Companion_ProvidesPassword$app_tayaraReleaseFactory(
      AuthVerifyCodeFragmentModule.Companion module,
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    this.module = module;
    this.authVerifyCodeFragmentProvider = authVerifyCodeFragmentProvider;
  }

  @Override
  public String get() {
    // The provider is called here on every get, so the result follows the fragment the provider
    // returns at that time.
    return providesPassword$app_tayaraRelease(module, authVerifyCodeFragmentProvider.get());
  }

  public static AuthVerifyCodeFragmentModule_Companion_ProvidesPassword$app_tayaraReleaseFactory create(
      AuthVerifyCodeFragmentModule.Companion module,
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    return new AuthVerifyCodeFragmentModule_Companion_ProvidesPassword$app_tayaraReleaseFactory(module, authVerifyCodeFragmentProvider);
  }

  public static String providesPassword$app_tayaraRelease(
      AuthVerifyCodeFragmentModule.Companion instance,
      AuthVerifyCodeFragment authVerifyCodeFragment) {
    String password = instance.providesPassword$app_tayaraRelease(authVerifyCodeFragment);
    // Because the Companion method substitutes "" for a missing value, this check is reached with
    // a non-null string unless that method changes.
    Preconditions.checkNotNull(password, "Cannot return null from a non-@Nullable @Provides method");
    return password;
  }
}
