/*
 * Handles SendMessageEvent instances from the messaging tracking layer. It acts only on events
 * with status code 6 that open a new conversation. Each such event is reported twice: first to the
 * messaging analytics listener as a SendMessageEventModel, then to the app tracker as a
 * "message_seller_ok" event tagged with the conversation id. All other events are ignored.
 */
package com.oblera.android.rocket.messaging.sdk.tracker;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.analytics.event.Event;
import com.oblera.android.rocket.messaging.MessagingAnalyticsEventListener;
import com.oblera.android.rocket.messaging.sdk.model.SendMessageEventModel;
import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.tracking.events.SendMessageEvent;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class SendFirstMessageEventTracker extends MessagingTracker<SendMessageEvent> {
  public static final Companion Companion = new Companion();
  public static final String CONVERSATION_ID = "conversation_id";
  public final MessagingAnalyticsEventListener listener;
  public final AppTracker appTracker;

  public SendFirstMessageEventTracker(MessagingAnalyticsEventListener listener, AppTracker appTracker) {
    super(SendMessageEvent.class);
    if (listener == null) {
      throw new NullPointerException("listener == null");
    }
    if (appTracker == null) {
      throw new NullPointerException("appTracker == null");
    }
    this.listener = listener;
    this.appTracker = appTracker;
  }

  @Override public void trackEvent(SendMessageEvent event) {
    if (event == null) {
      throw new NullPointerException("event == null");
    }
    // Intrinsics.areEqual compares null-safely. An event whose isNewConversation is null or false
    // is skipped, as is any event with a status other than 6, even one that starts a conversation.
    if (event.status() == 6 && Intrinsics.areEqual(event.isNewConversation(), Boolean.valueOf(true))) {
      // The listener is called before the app tracker. If the listener throws, the app tracker
      // event is never sent.
      listener.onFirstMessageSentEvent(new SendMessageEventModel(event));
      String conversationId = event.getConversationId();
      // Sends a one-entry immutable map keyed by conversation_id. A null conversation id is sent
      // as "" rather than left out.
      appTracker.track(new Event.TrackEvent("message_seller_ok"),
          Collections.singletonMap(CONVERSATION_ID, conversationId == null ? "" : conversationId));
    }
  }

  public static final class Companion {

    public Companion() {
    }

  }
}
