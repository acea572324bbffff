/*
 * Holds the version number and package name given at construction and returns them unchanged to
 * the splash graph's factories.
 */
package com.oblera.android.rocket.features.splash;

class SplashModule {
  private int currentVersion;
  private String packageName;

  SplashModule(int currentVersion, String packageName) {
    this.currentVersion = currentVersion;
    this.packageName = packageName;
  }

  int provideSplashCurrentVersion() {
    return currentVersion;
  }

  String provideSplashPackageName() {
    return packageName;
  }
}
