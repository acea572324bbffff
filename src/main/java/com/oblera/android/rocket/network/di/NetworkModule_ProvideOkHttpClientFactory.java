/*
 * Builds the OkHttpClient by passing a Context, three interceptors and an Authenticator to
 * NetworkModule.provideOkHttpClient. Each of the five inputs sits behind its own Provider, so
 * nothing is resolved until get() runs. get() then funnels the values into the static method,
 * which also serves callers already holding them. The module's client is returned unchanged once
 * it passes the non-null check.
 */
package com.oblera.android.rocket.network.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.oblera.android.rocket.network.interceptors.AgentInterceptor;
import com.oblera.android.rocket.network.interceptors.StageHeaderInterceptor;
import com.oblera.android.rocket.network.interceptors.TokenHeaderInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AgentInterceptor> agentInterceptorProvider;

  public final Provider<StageHeaderInterceptor> stageHeaderInterceptorProvider;

  public final Provider<TokenHeaderInterceptor> tokenHeaderInterceptorProvider;

  /**
   * Declared as the general OkHttp Authenticator type rather than a concrete class, so the module
   * receives whatever implementation this provider yields.
   */
  public final Provider<Authenticator> tokenAuthenticatorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<AgentInterceptor> agentInterceptorProvider,
      Provider<StageHeaderInterceptor> stageHeaderInterceptorProvider,
      Provider<TokenHeaderInterceptor> tokenHeaderInterceptorProvider,
      Provider<Authenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.agentInterceptorProvider = agentInterceptorProvider;
    this.stageHeaderInterceptorProvider = stageHeaderInterceptorProvider;
    this.tokenHeaderInterceptorProvider = tokenHeaderInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved in argument order: context, agent interceptor, stage header
    // interceptor, token header interceptor, then authenticator. If any provider throws, the ones
    // after it are never asked and no client is built. Nothing is cached, so each call produces a
    // fresh module call.
    return provideOkHttpClient(module, contextProvider.get(), agentInterceptorProvider.get(), stageHeaderInterceptorProvider.get(), tokenHeaderInterceptorProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<AgentInterceptor> agentInterceptorProvider,
      Provider<StageHeaderInterceptor> stageHeaderInterceptorProvider,
      Provider<TokenHeaderInterceptor> tokenHeaderInterceptorProvider,
      Provider<Authenticator> tokenAuthenticatorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, contextProvider, agentInterceptorProvider, stageHeaderInterceptorProvider, tokenHeaderInterceptorProvider, tokenAuthenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module, Context context,
      AgentInterceptor agentInterceptor, StageHeaderInterceptor stageHeaderInterceptor,
      TokenHeaderInterceptor tokenHeaderInterceptor, Authenticator tokenAuthenticator) {
    OkHttpClient okHttpClient = module.provideOkHttpClient(context, agentInterceptor, stageHeaderInterceptor, tokenHeaderInterceptor, tokenAuthenticator);
    // If the module returns null, a NullPointerException with this message is thrown here, so no
    // null client is handed out.
    Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
    return okHttpClient;
  }
}
