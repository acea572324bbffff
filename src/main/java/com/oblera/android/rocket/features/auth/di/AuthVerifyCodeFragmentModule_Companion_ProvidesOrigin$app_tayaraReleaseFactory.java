/*
 * Supplies the origin string: each get takes the current fragment from the provider and runs the
 * Companion instance's "ORIGIN" lookup on it. The static helper puts the value through Dagger's
 * null check, so a null origin fails with a NullPointerException rather than reaching the code
 * that receives it. create and the constructor just keep the two references. Because nothing is
 * cached, a change to the fragment's arguments shows up on the next get.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthVerifyCodeFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory implements Factory<String> {
  public final AuthVerifyCodeFragmentModule.Companion module;

  public final Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider;

  public AuthVerifyCodeFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory(
      AuthVerifyCodeFragmentModule.Companion module,
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    this.module = module;
    this.authVerifyCodeFragmentProvider = authVerifyCodeFragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is fetched on each call, not once in the constructor.
    return providesOrigin$app_tayaraRelease(module, authVerifyCodeFragmentProvider.get());
  }

  public static AuthVerifyCodeFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory create(
      AuthVerifyCodeFragmentModule.Companion module,
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    return new AuthVerifyCodeFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory(module, authVerifyCodeFragmentProvider);
  }

  public static String providesOrigin$app_tayaraRelease(AuthVerifyCodeFragmentModule.Companion instance,
      AuthVerifyCodeFragment authVerifyCodeFragment) {
    String origin = instance.providesOrigin$app_tayaraRelease(authVerifyCodeFragment);
    // An origin of "" passes this check; only a null from a changed Companion method would make it
    // throw.
    Preconditions.checkNotNull(origin, "Cannot return null from a non-@Nullable @Provides method");
    return origin;
  }
}
