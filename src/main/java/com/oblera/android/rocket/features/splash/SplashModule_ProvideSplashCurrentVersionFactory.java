/*
 * Exposes SplashModule's stored version number as a Provider<Integer>, reading the module again on
 * each get().
 */
package com.oblera.android.rocket.features.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class SplashModule_ProvideSplashCurrentVersionFactory implements Factory<Integer> {
  private final SplashModule module;

  public SplashModule_ProvideSplashCurrentVersionFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int is boxed before the check, so checkNotNull cannot fail on this path.
    return Preconditions.checkNotNull(
        module.provideSplashCurrentVersion(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(SplashModule module) {
    return new SplashModule_ProvideSplashCurrentVersionFactory(module);
  }

  /** Proxies {@link SplashModule#provideSplashCurrentVersion()}. */
  public static int proxyProvideSplashCurrentVersion(SplashModule instance) {
    // Returns the primitive without boxing or any check.
    return instance.provideSplashCurrentVersion();
  }
}
