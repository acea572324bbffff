package com.oblera.android.rocket.messaging.sdk;

import e.b.c_2;

import h.a.a_2;

/**
 * Builds a MessagingSessionProvider from a provider of its session.
 */
public final class MessagingSessionProvider_Factory implements c_2<MessagingSessionProvider> {
  private final a_2<MessagingSession> sessionProvider;

  public MessagingSessionProvider_Factory(a_2<MessagingSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * Every call makes a new MessagingSessionProvider around whatever session sessionProvider
   * returns then.
   */
  @Override
  public MessagingSessionProvider get() {
    return new MessagingSessionProvider(sessionProvider.get());
  }

  public static MessagingSessionProvider_Factory create(a_2<MessagingSession> sessionProvider) {
    return new MessagingSessionProvider_Factory(sessionProvider);
  }

  /**
   * Proxies {@link MessagingSessionProvider#MessagingSessionProvider(MessagingSession)}.
   */
  public static MessagingSessionProvider newMessagingSessionProvider(MessagingSession session) {
    // Uses the given session directly and skips the provider.
    return new MessagingSessionProvider(session);
  }
}
