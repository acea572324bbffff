package com.oblera.android.rocket.features.splash;

import b.a.b_2;

import javax.a.a_2;

/**
 * Each get builds a new SplashModule from the current values of both providers. The Integer from
 * currentVersionProvider is unboxed, so a null there throws NullPointerException.
 */
@SuppressWarnings("unchecked")
public final class SplashModule_Factory implements b_2<SplashModule> {
  private final a_2<Integer> currentVersionProvider;

  private final a_2<String> packageNameProvider;

  public SplashModule_Factory(
      a_2<Integer> currentVersionProvider, a_2<String> packageNameProvider) {

    this.currentVersionProvider = currentVersionProvider;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public SplashModule get() {
    return new SplashModule(currentVersionProvider.get(), packageNameProvider.get());
  }

  public static b_2<SplashModule> create(
      a_2<Integer> currentVersionProvider, a_2<String> packageNameProvider) {

    return new SplashModule_Factory(currentVersionProvider, packageNameProvider);
  }

  public static SplashModule newSplashModule(int currentVersion, String packageName) {
    return new SplashModule(currentVersion, packageName);
  }
}
