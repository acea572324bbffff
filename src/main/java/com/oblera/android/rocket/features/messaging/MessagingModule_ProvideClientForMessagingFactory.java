/*
 * Wraps provideClientForMessaging as a Dagger Factory for OkHttpClient. It keeps the module and
 * one Provider per dependency. Every get() asks each Provider for an instance in parameter order,
 * passes them to the module method, and rejects a null client. Nothing is cached, so whether the
 * app shares one client depends on how this factory is wrapped by its caller.
 */
package com.oblera.android.rocket.features.messaging;

import dagger.internal.Preconditions;

import android.content.Context;

import com.oblera.android.rocket.network.interceptors.AgentInterceptor;
import com.oblera.android.rocket.network.interceptors.TokenAuthenticator;
import com.oblera.android.rocket.network.interceptors.TokenHeaderInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MessagingModule_ProvideClientForMessagingFactory implements Factory<OkHttpClient> {
  public final MessagingModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AgentInterceptor> agentInterceptorProvider;

  public final Provider<TokenHeaderInterceptor> tokenHeaderInterceptorProvider;

  public final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public MessagingModule_ProvideClientForMessagingFactory(MessagingModule module,
      Provider<Context> contextProvider,
      Provider<AgentInterceptor> agentInterceptorProvider,
      Provider<TokenHeaderInterceptor> tokenHeaderInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.agentInterceptorProvider = agentInterceptorProvider;
    this.tokenHeaderInterceptorProvider = tokenHeaderInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved on each call, not when the factory is constructed, so every
    // client request looks its dependencies up again.
    return provideClientForMessaging(module, contextProvider.get(), agentInterceptorProvider.get(), tokenHeaderInterceptorProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static MessagingModule_ProvideClientForMessagingFactory create(MessagingModule module,
      Provider<Context> contextProvider,
      Provider<AgentInterceptor> agentInterceptorProvider,
      Provider<TokenHeaderInterceptor> tokenHeaderInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    // Each call builds a new factory; there is no shared INSTANCE as in the navigator factories.
    return new MessagingModule_ProvideClientForMessagingFactory(module, contextProvider, agentInterceptorProvider, tokenHeaderInterceptorProvider, tokenAuthenticatorProvider);
  }

  /**
   * Proxies {@link MessagingModule#provideClientForMessaging(Context, AgentInterceptor, TokenHeaderInterceptor, TokenAuthenticator)}.
   */
  public static OkHttpClient provideClientForMessaging(MessagingModule instance,
      Context context, AgentInterceptor agentInterceptor,
      TokenHeaderInterceptor tokenHeaderInterceptor,
      TokenAuthenticator tokenAuthenticator) {
    OkHttpClient client = instance.provideClientForMessaging(context, agentInterceptor, tokenHeaderInterceptor, tokenAuthenticator);
    // A null client from the module fails here with this message, so the error shows at the
    // provider rather than at the client's first use.
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
