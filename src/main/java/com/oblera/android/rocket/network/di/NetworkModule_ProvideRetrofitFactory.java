/*
 * Produces a Retrofit instance from NetworkModule.provideRetrofit, feeding it an OkHttpClient, a
 * Gson and a Stage taken from three providers. get() resolves them and calls the static method.
 * The static method also accepts ready values. The RocketAPIEndpoints factory in this package
 * takes a Provider of Retrofit as its input.
 */
package com.oblera.android.rocket.network.di;

import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.oblera.android.rocket.Stage;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Stage> stageProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<Stage> stageProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.stageProvider = stageProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution order follows the arguments: OkHttpClient, then Gson, then Stage. If a provider
    // throws, the later ones are skipped. Each call produces a new module call.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), stageProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<Stage> stageProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider, stageProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient okHttpClient, Gson gson,
      Stage stage) {
    Retrofit retrofit = module.provideRetrofit(okHttpClient, gson, stage);
    // A null Retrofit from the module ends in a NullPointerException with this message.
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
