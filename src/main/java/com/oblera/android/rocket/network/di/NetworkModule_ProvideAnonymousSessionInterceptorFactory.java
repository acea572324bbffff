/*
 * Dagger factory that obtains an AnonymousSession from its provider and passes it to
 * NetworkModule.provideAnonymousSessionInterceptor to build the interceptor.
 */
package com.oblera.android.rocket.network.di;

import com.oblera.android.rocket.network.AnonymousSession;
import com.oblera.android.rocket.network.AnonymousSessionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAnonymousSessionInterceptorFactory implements Factory<AnonymousSessionInterceptor> {
  private final NetworkModule module;

  private final Provider<AnonymousSession> anonymousSessionProvider;

  public NetworkModule_ProvideAnonymousSessionInterceptorFactory(NetworkModule module,
      Provider<AnonymousSession> anonymousSessionProvider) {
    this.module = module;
    this.anonymousSessionProvider = anonymousSessionProvider;
  }

  @Override
  public AnonymousSessionInterceptor get() {
    // The session is requested from its provider on every get(), so each new interceptor is built
    // with whatever session that provider returns at that moment.
    return proxyProvideAnonymousSessionInterceptor(module, anonymousSessionProvider.get());
  }

  public static NetworkModule_ProvideAnonymousSessionInterceptorFactory create(NetworkModule module,
      Provider<AnonymousSession> anonymousSessionProvider) {
    return new NetworkModule_ProvideAnonymousSessionInterceptorFactory(module, anonymousSessionProvider);
  }

  public static AnonymousSessionInterceptor proxyProvideAnonymousSessionInterceptor(NetworkModule instance, AnonymousSession anonymousSession) {
    // A null result from the module is rejected with a NullPointerException carrying this message,
    // so callers never receive a null interceptor.
    return Preconditions.checkNotNull(instance.provideAnonymousSessionInterceptor(anonymousSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
