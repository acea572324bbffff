/*
 * Dagger factory that turns the Retrofit instance from its provider into a RocketAPIEndpoints
 * implementation through NetworkModule.provideRocketAPIEndpoints.
 */
package com.oblera.android.rocket.rest.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRocketAPIEndpointsFactory implements Factory<RocketAPIEndpoints> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRocketAPIEndpointsFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RocketAPIEndpoints get() {
    // retrofit.create runs on every get() and produces a new proxy over the Retrofit from
    // retrofitProvider; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideRocketAPIEndpoints(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RocketAPIEndpoints> create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRocketAPIEndpointsFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideRocketAPIEndpoints(Retrofit)}. */
  public static RocketAPIEndpoints proxyProvideRocketAPIEndpoints(NetworkModule instance,
      Retrofit retrofit) {
    // Static path for callers that already hold a Retrofit, with no provider lookup or null check.
    return instance.provideRocketAPIEndpoints(retrofit);
  }
}
