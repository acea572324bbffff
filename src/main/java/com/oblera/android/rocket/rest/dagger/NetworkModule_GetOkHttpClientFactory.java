/*
 * Dagger factory that yields the OkHttpClient by calling NetworkModule.getOkHttpClient on each
 * get(). Each call therefore builds a fresh client with its own interceptors unless a scope caches
 * it.
 */
package com.oblera.android.rocket.rest.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_GetOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.getOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {
    return new NetworkModule_GetOkHttpClientFactory(module);
  }
}
