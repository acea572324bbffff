/*
 * Exposes SplashModule's stored package name as a Provider<String>, reading the module again on
 * each get().
 */
package com.oblera.android.rocket.features.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class SplashModule_ProvideSplashPackageNameFactory implements Factory<String> {
  private final SplashModule module;

  public SplashModule_ProvideSplashPackageNameFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A module built with a null package name makes this throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideSplashPackageName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SplashModule module) {
    return new SplashModule_ProvideSplashPackageNameFactory(module);
  }

  /** Proxies {@link SplashModule#provideSplashPackageName()}. */
  public static String proxyProvideSplashPackageName(SplashModule instance) {
    // Unlike get, this returns the name with no null check.
    return instance.provideSplashPackageName();
  }
}
