/*
 * Dagger factory for ViewPresentedEventTracker. Each get call fetches a listener from the injected
 * Provider and builds a new tracker around it, so trackers are never reused between calls.
 */
package com.oblera.android.rocket.messaging.sdk.tracker;

import com.oblera.android.rocket.messaging.MessagingAnalyticsEventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewPresentedEventTracker_Factory implements Factory<ViewPresentedEventTracker> {
  public final Provider<MessagingAnalyticsEventListener> listenerProvider;

  public ViewPresentedEventTracker_Factory(
      Provider<MessagingAnalyticsEventListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  public static ViewPresentedEventTracker_Factory create(
      Provider<MessagingAnalyticsEventListener> listenerProvider) {
    return new ViewPresentedEventTracker_Factory(listenerProvider);
  }

  /**
   * Builds a tracker from a listener the caller already holds, without going through the Provider;
   * a null listener makes the tracker's constructor throw.
   */
  public static ViewPresentedEventTracker newInstance(MessagingAnalyticsEventListener listener) {
    return new ViewPresentedEventTracker(listener);
  }

  @Override
  public ViewPresentedEventTracker get() {
    return new ViewPresentedEventTracker(listenerProvider.get());
  }
}
