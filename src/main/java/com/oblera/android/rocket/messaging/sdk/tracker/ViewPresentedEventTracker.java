/*
 * Reacts to ViewPresentedEvent instances. When an event's from() value is 1, it tells the
 * analytics listener that the inbox was shown. Every other value is ignored.
 */
package com.oblera.android.rocket.messaging.sdk.tracker;

import com.oblera.android.rocket.messaging.MessagingAnalyticsEventListener;
import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent;

public final class ViewPresentedEventTracker extends MessagingTracker<ViewPresentedEvent> {
  public final MessagingAnalyticsEventListener listener;

  public ViewPresentedEventTracker(MessagingAnalyticsEventListener listener) {
    super(ViewPresentedEvent.class);
    if (listener == null) {
      throw new NullPointerException("listener == null");
    }
    this.listener = listener;
  }

  @Override public void trackEvent(ViewPresentedEvent event) {
    if (event == null) {
      throw new NullPointerException("event == null");
    }
    if (event.from() == 1) {
      // The listener always receives the fixed label "Inbox"; nothing from the event is passed
      // along.
      listener.onInboxPresentedEvent("Inbox");
    }
  }
}
