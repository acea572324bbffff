/*
 * Turns a Retrofit into RocketAPIEndpoints through NetworkModule.provideRocketAPIEndpoints. The
 * Retrofit comes from a single provider, which is resolved on every get(). The static method
 * accepts a Retrofit directly. A null endpoints object is refused before it is returned.
 */
package com.oblera.android.rocket.network.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.network.RocketAPIEndpoints;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRocketAPIEndpointsFactory implements Factory<RocketAPIEndpoints> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRocketAPIEndpointsFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RocketAPIEndpoints get() {
    // The Retrofit provider is asked each time, so any reuse of one Retrofit depends on that
    // provider, not on this factory.
    return provideRocketAPIEndpoints(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRocketAPIEndpointsFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRocketAPIEndpointsFactory(module, retrofitProvider);
  }

  public static RocketAPIEndpoints provideRocketAPIEndpoints(NetworkModule module,
      Retrofit retrofit) {
    RocketAPIEndpoints endpoints = module.provideRocketAPIEndpoints(retrofit);
    // Throws a NullPointerException with this message when the module yields null.
    Preconditions.checkNotNull(endpoints, "Cannot return null from a non-@Nullable @Provides method");
    return endpoints;
  }
}
