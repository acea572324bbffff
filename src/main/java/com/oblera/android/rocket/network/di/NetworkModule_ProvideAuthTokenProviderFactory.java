/*
 * Dagger Factory that exposes NetworkModule.provideAuthTokenProvider. create stores the module and
 * an AnonymousSession provider. get reads the provider on each call and builds through the static
 * method, which calls the module and rejects a null result.
 */
package com.oblera.android.rocket.network.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.network.session.AnonymousSession;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthTokenProviderFactory
    implements Factory<UserAuthStateProvider> {
  public final NetworkModule module;

  public final Provider<AnonymousSession> anonymousSessionProvider;

  public NetworkModule_ProvideAuthTokenProviderFactory(
      NetworkModule module, Provider<AnonymousSession> anonymousSessionProvider) {
    this.module = module;
    this.anonymousSessionProvider = anonymousSessionProvider;
  }

  @Override
  public UserAuthStateProvider get() {
    // Each get yields a new SessionUserAuthStateProvider when the module is a plain NetworkModule,
    // since provideAuthTokenProvider wraps the session on every call.
    return provideAuthTokenProvider(module, anonymousSessionProvider.get());
  }

  public static NetworkModule_ProvideAuthTokenProviderFactory create(
      NetworkModule module, Provider<AnonymousSession> anonymousSessionProvider) {
    return new NetworkModule_ProvideAuthTokenProviderFactory(module, anonymousSessionProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideAuthTokenProvider(AnonymousSession)}.
   */
  public static UserAuthStateProvider provideAuthTokenProvider(
      NetworkModule instance, AnonymousSession anonymousSession) {
    UserAuthStateProvider provider = instance.provideAuthTokenProvider(anonymousSession);
    // Throws NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
