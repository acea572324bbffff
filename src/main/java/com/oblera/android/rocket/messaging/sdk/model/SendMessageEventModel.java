/*
 * Wraps a SendMessageEvent, which must be non-null, and reads its fields on demand with nulls
 * replaced by defaults. Each string getter returns "" when the event's value is null.
 * isNewConversation returns false for a null flag. Nothing is copied at construction, so every
 * getter reflects the event as it is when called.
 */
package com.oblera.android.rocket.messaging.sdk.model;

import com.oblera.domain.messaging.tracking.events.SendMessageEvent;

public final class SendMessageEventModel {
  public final SendMessageEvent sendMessageEvent;

  public SendMessageEventModel(SendMessageEvent sendMessageEvent) {
    if (sendMessageEvent == null) {
      throw new NullPointerException("sendMessageEvent == null");
    }
    this.sendMessageEvent = sendMessageEvent;
  }

  public final String getMessageContent() {
    String messageContent = sendMessageEvent.getMessageContent();
    // For example, an event with no message content yields "" here instead of null.
    return messageContent != null ? messageContent : "";
  }

  public final String getConversationId() {
    String conversationId = sendMessageEvent.conversationId();
    return conversationId != null ? conversationId : "";
  }

  public final String getExtraTrackingData() {
    String extraTrackingData = sendMessageEvent.getExtraTrackingData();
    return extraTrackingData != null ? extraTrackingData : "";
  }

  public final String getItemId() {
    String itemId = sendMessageEvent.itemId();
    return itemId != null ? itemId : "";
  }

  public final String getMessageId() {
    String messageId = sendMessageEvent.messageId();
    return messageId != null ? messageId : "";
  }

  public final boolean isNewConversation() {
    Boolean isNewConversation = sendMessageEvent.isNewConversation();
    // A Boolean that is null counts as false; otherwise the stored value is unboxed.
    return isNewConversation != null ? isNewConversation : false;
  }

  public final String getPartnerId() {
    String partnerId = sendMessageEvent.partnerId();
    return partnerId != null ? partnerId : "";
  }
}
