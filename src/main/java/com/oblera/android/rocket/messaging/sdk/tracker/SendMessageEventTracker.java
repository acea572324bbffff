/*
 * Passes SendMessageEvent instances with status code 5 to the messaging analytics listener,
 * wrapped as a null-safe SendMessageEventModel. Every other status is dropped. It neither checks
 * isNewConversation nor reports to an app tracker.
 */
package com.oblera.android.rocket.messaging.sdk.tracker;

import com.oblera.android.rocket.messaging.MessagingAnalyticsEventListener;
import com.oblera.android.rocket.messaging.sdk.model.SendMessageEventModel;
import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.tracking.events.SendMessageEvent;

public final class SendMessageEventTracker extends MessagingTracker<SendMessageEvent> {
  public final MessagingAnalyticsEventListener listener;

  public SendMessageEventTracker(MessagingAnalyticsEventListener listener) {
    super(SendMessageEvent.class);
    if (listener == null) {
      throw new NullPointerException("listener == null");
    }
    this.listener = listener;
  }

  @Override public void trackEvent(SendMessageEvent event) {
    if (event == null) {
      throw new NullPointerException("event == null");
    }
    // Status 6 is not forwarded here, so a status-6 event reaches onMessageSentEvent from no path
    // in this tracker.
    if (event.status() == 5) {
      listener.onMessageSentEvent(new SendMessageEventModel(event));
    }
  }
}
