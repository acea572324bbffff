package com.oblera.android.rocket.features.splash;

import b.a.b_2;
import b.a.d_2;

/**
 * Reads the package name from the module on every get. Unlike the version, a String can be null,
 * which is the case the quoted message refers to.
 */
@SuppressWarnings("unchecked")
public final class SplashModule_ProvideSplashPackageNameFactory implements b_2<String> {
  private final SplashModule module;

  public SplashModule_ProvideSplashPackageNameFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return d_2.a(
        module.provideSplashPackageName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<String> create(SplashModule module) {
    return new SplashModule_ProvideSplashPackageNameFactory(module);
  }

  /** Proxies {@link SplashModule#provideSplashPackageName()}. */
  public static String proxyProvideSplashPackageName(SplashModule instance) {
    // Returns the module value as is, without the wrapper call that get uses.
    return instance.provideSplashPackageName();
  }
}
