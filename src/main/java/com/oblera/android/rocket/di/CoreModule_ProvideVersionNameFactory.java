/*
 * Returns the version name String for Dagger. get() returns CoreModule.provideVersionName(), a
 * fixed literal, after a null check.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoreModule_ProvideVersionNameFactory implements Factory<String> {
  public final CoreModule module;

  public CoreModule_ProvideVersionNameFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideVersionName(module);
  }

  public static CoreModule_ProvideVersionNameFactory create(CoreModule module) {
    return new CoreModule_ProvideVersionNameFactory(module);
  }

  /**
   * Component code can read the name without a factory instance; the null check throws
   * NullPointerException.
   */
  public static String provideVersionName(CoreModule instance) {
    String versionName = instance.provideVersionName();
    Preconditions.checkNotNull(versionName, "Cannot return null from a non-@Nullable @Provides method");
    return versionName;
  }
}
