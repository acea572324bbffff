package com.oblera.android.rocket.features.splash;

import b.a.b_2;
import b.a.d_2;

/**
 * provideSplashCurrentVersion returns a primitive int that is boxed to Integer in get, so the
 * value handed over is never null.
 */
@SuppressWarnings("unchecked")
public final class SplashModule_ProvideSplashCurrentVersionFactory implements b_2<Integer> {
  private final SplashModule module;

  public SplashModule_ProvideSplashCurrentVersionFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return d_2.a(
        module.provideSplashCurrentVersion(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Integer> create(SplashModule module) {
    return new SplashModule_ProvideSplashCurrentVersionFactory(module);
  }

  /** Proxies {@link SplashModule#provideSplashCurrentVersion()}. */
  public static int proxyProvideSplashCurrentVersion(SplashModule instance) {
    // The proxy returns the int directly, without boxing.
    return instance.provideSplashCurrentVersion();
  }
}
