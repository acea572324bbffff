package com.oblera.android.rocket.rest.dagger;

import b.a.b_2;
import b.a.d_2;

import e.y;

/**
 * Calls module.getOkHttpClient() on each get(), which runs the whole builder chain again every
 * time.
 */
public final class NetworkModule_GetOkHttpClientFactory implements b_2<y> {
  private final NetworkModule module;

  public NetworkModule_GetOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public y get() {
    return d_2.a(module.getOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<y> create(NetworkModule module) {
    return new NetworkModule_GetOkHttpClientFactory(module);
  }
}
