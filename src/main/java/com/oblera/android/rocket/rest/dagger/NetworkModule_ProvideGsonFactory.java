package com.oblera.android.rocket.rest.dagger;

import b.a.b_2;
import b.a.d_2;

import com.google.gson.Gson;

/**
 * Each get() builds a new default Gson from GsonBuilder; nothing is cached here.
 */
public final class NetworkModule_ProvideGsonFactory implements b_2<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return d_2.a(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Gson> create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link NetworkModule#provideGson()}. */
  public static Gson proxyProvideGson(NetworkModule instance) {
    // Calls the module directly and skips the factory.
    return instance.provideGson();
  }
}
