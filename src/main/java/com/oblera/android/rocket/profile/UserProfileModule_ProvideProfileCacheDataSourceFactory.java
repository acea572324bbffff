/*
 * Builds a CacheProfileDataSource for dependency injection. get() pulls a SharedPreferences from
 * the injected provider at call time and passes it, with the stored module, to the static
 * provideProfileCacheDataSource, which delegates to the module. create() is only a shortcut for
 * the constructor.
 */
package com.oblera.android.rocket.profile;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileModule_ProvideProfileCacheDataSourceFactory
    implements Factory<CacheProfileDataSource> {

  /**
   * Held for the factory's whole life and reused on every get(); the module decides how the source
   * is built.
   */
  public final UserProfileModule module;
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserProfileModule_ProvideProfileCacheDataSourceFactory(
      UserProfileModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CacheProfileDataSource get() {
    // The preferences provider is asked again on each get(), and this factory keeps no result, so
    // every call reaches the module anew.
    return provideProfileCacheDataSource(module, sharedPreferencesProvider.get());
  }

  public static UserProfileModule_ProvideProfileCacheDataSourceFactory create(
      UserProfileModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserProfileModule_ProvideProfileCacheDataSourceFactory(
        module, sharedPreferencesProvider);
  }

  /**
   * Static so it can be called without a factory instance; the module's result goes through the
   * Preconditions.checkNotNull check before it is returned.
   */
  public static CacheProfileDataSource provideProfileCacheDataSource(
      UserProfileModule instance, SharedPreferences sharedPreferences) {
    CacheProfileDataSource source = instance.provideProfileCacheDataSource(sharedPreferences);
    // fails when the module returned null
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
