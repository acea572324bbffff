/*
 * Dagger factory for SendMessageEventTracker. get resolves the listener Provider on each call and
 * builds a new tracker, so a Provider yielding null makes get throw a NullPointerException from
 * the tracker's constructor.
 */
package com.oblera.android.rocket.messaging.sdk.tracker;

import com.oblera.android.rocket.messaging.MessagingAnalyticsEventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageEventTracker_Factory implements Factory<SendMessageEventTracker> {
  public final Provider<MessagingAnalyticsEventListener> listenerProvider;

  public SendMessageEventTracker_Factory(
      Provider<MessagingAnalyticsEventListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  public static SendMessageEventTracker_Factory create(
      Provider<MessagingAnalyticsEventListener> listenerProvider) {
    return new SendMessageEventTracker_Factory(listenerProvider);
  }

  /**
   * Builds a tracker from a listener the caller already holds; a null listener throws the same
   * way.
   */
  public static SendMessageEventTracker newInstance(MessagingAnalyticsEventListener listener) {
    return new SendMessageEventTracker(listener);
  }

  @Override
  public SendMessageEventTracker get() {
    return new SendMessageEventTracker(listenerProvider.get());
  }
}
