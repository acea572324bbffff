/*
 * Builds a new SplashModule on every get() from an Integer provider and a String provider, both
 * read at that moment.
 */
package com.oblera.android.rocket.features.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SplashModule_Factory implements Factory<SplashModule> {
  private final Provider<Integer> currentVersionProvider;

  private final Provider<String> packageNameProvider;

  public SplashModule_Factory(
      Provider<Integer> currentVersionProvider, Provider<String> packageNameProvider) {

    this.currentVersionProvider = currentVersionProvider;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public SplashModule get() {
    // The Integer is unboxed into the int parameter, so a null version from its provider throws
    // NullPointerException.
    return new SplashModule(currentVersionProvider.get(), packageNameProvider.get());
  }

  public static Factory<SplashModule> create(
      Provider<Integer> currentVersionProvider, Provider<String> packageNameProvider) {

    return new SplashModule_Factory(currentVersionProvider, packageNameProvider);
  }

  /**
   * Builds from plain values directly, bypassing any provider.
   */
  public static SplashModule newSplashModule(int currentVersion, String packageName) {
    return new SplashModule(currentVersion, packageName);
  }
}
