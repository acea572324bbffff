package com.oblera.android.rocket.rest.dagger;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;

import javax.a.a_2;

import retrofit2.Retrofit;

/**
 * Creates the endpoints interface from the Retrofit supplied on each get(). That Retrofit brings
 * the base URL, Gson converter and RxJava2 call adapter.
 */
public final class NetworkModule_ProvideRocketAPIEndpointsFactory implements b_2<RocketAPIEndpoints> {
  private final NetworkModule module;

  private final a_2<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRocketAPIEndpointsFactory(NetworkModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RocketAPIEndpoints get() {
    return d_2.a(module.provideRocketAPIEndpoints(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<RocketAPIEndpoints> create(NetworkModule module,
      a_2<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRocketAPIEndpointsFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideRocketAPIEndpoints(Retrofit)}. */
  public static RocketAPIEndpoints proxyProvideRocketAPIEndpoints(NetworkModule instance,
      Retrofit retrofit) {
    // Calls the module directly with a given Retrofit and bypasses the provider.
    return instance.provideRocketAPIEndpoints(retrofit);
  }
}
