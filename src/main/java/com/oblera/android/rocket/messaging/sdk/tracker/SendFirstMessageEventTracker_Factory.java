/*
 * Supplies SendFirstMessageEventTracker instances for Dagger, building each one from a
 * MessagingAnalyticsEventListener obtained through a provider.
 */
package com.oblera.android.rocket.messaging.sdk.tracker;

import com.oblera.android.rocket.messaging.MessagingAnalyticsEventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFirstMessageEventTracker_Factory implements Factory<SendFirstMessageEventTracker> {
  private final Provider<MessagingAnalyticsEventListener> listenerProvider;

  public SendFirstMessageEventTracker_Factory(Provider<MessagingAnalyticsEventListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public SendFirstMessageEventTracker get() {
    // Asks the provider for a listener on every call, so each get() builds a new tracker rather
    // than returning a cached one.
    return new SendFirstMessageEventTracker(listenerProvider.get());
  }

  public static SendFirstMessageEventTracker_Factory create(Provider<MessagingAnalyticsEventListener> listenerProvider) {
    return new SendFirstMessageEventTracker_Factory(listenerProvider);
  }

  /**
   * Builds a tracker directly from an already-resolved listener, without going through any
   * provider.
   */
  public static SendFirstMessageEventTracker newSendFirstMessageEventTracker(MessagingAnalyticsEventListener listener) {
    return new SendFirstMessageEventTracker(listener);
  }
}
