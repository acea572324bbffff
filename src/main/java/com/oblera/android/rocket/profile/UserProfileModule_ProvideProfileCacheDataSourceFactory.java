package com.oblera.android.rocket.profile;

import a.h.e.p.o0.h2;

import android.content.SharedPreferences;

import j.d.Factory;

import n.a.Provider;

/**
 * Each get() asks the module again and caches nothing, so repeated calls return whatever the
 * module hands back each time.
 */
public final class UserProfileModule_ProvideProfileCacheDataSourceFactory
    implements Factory<CacheProfileDataSource> {

  public final UserProfileModule module;
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserProfileModule_ProvideProfileCacheDataSourceFactory(
      UserProfileModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CacheProfileDataSource get() {
    // The preferences are pulled from the provider on every get(), not when the factory is
    // constructed.
    return provideProfileCacheDataSource(module, sharedPreferencesProvider.get());
  }

  public static UserProfileModule_ProvideProfileCacheDataSourceFactory create(
      UserProfileModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserProfileModule_ProvideProfileCacheDataSourceFactory(
        module, sharedPreferencesProvider);
  }

  /**
   * Static so it can be called without a factory instance; the module's result goes through the
   * h2.c check before it is returned.
   */
  public static CacheProfileDataSource provideProfileCacheDataSource(
      UserProfileModule instance, SharedPreferences sharedPreferences) {
    CacheProfileDataSource source = instance.provideProfileCacheDataSource(sharedPreferences);
    // fails when the module returned null
    h2.c(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
