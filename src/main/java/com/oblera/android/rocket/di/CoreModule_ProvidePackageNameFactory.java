/*
 * Returns the package name String for Dagger. get() takes a Context from its provider, passes it
 * to CoreModule.providePackageName(), which calls getPackageName(), then rejects null.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreModule_ProvidePackageNameFactory implements Factory<String> {
  public final CoreModule module;

  public final Provider<Context> contextProvider;

  public CoreModule_ProvidePackageNameFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is looked up on every call, and nothing is cached.
    return providePackageName(module, contextProvider.get());
  }

  public static CoreModule_ProvidePackageNameFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvidePackageNameFactory(module, contextProvider);
  }

  /**
   * Component code that already holds a Context can call this directly and skip the provider.
   */
  public static String providePackageName(CoreModule instance, Context context) {
    String packageName = instance.providePackageName(context);
    Preconditions.checkNotNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
    return packageName;
  }
}
