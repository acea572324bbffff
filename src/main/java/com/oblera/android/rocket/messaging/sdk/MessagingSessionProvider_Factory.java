/*
 * Dagger factory for MessagingSessionProvider. create only stores the session provider, and each
 * get call fetches a session from it and wraps it in a new MessagingSessionProvider.
 * newMessagingSessionProvider builds one straight from a given session.
 */
package com.oblera.android.rocket.messaging.sdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingSessionProvider_Factory implements Factory<MessagingSessionProvider> {
  private final Provider<MessagingSession> sessionProvider;

  public MessagingSessionProvider_Factory(Provider<MessagingSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MessagingSessionProvider get() {
    // A new wrapper is made per call; whether calls share a session depends on sessionProvider.
    return new MessagingSessionProvider(sessionProvider.get());
  }

  public static MessagingSessionProvider_Factory create(Provider<MessagingSession> sessionProvider) {
    return new MessagingSessionProvider_Factory(sessionProvider);
  }

  /**
   * Proxies {@link MessagingSessionProvider#MessagingSessionProvider(MessagingSession)}.
   */
  public static MessagingSessionProvider newMessagingSessionProvider(MessagingSession session) {
    return new MessagingSessionProvider(session);
  }
}
