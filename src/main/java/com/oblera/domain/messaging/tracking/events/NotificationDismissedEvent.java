/*
 * Event that carries only a conversation id; its other MessagingBaseEvent accessors return null or
 * fixed numbers, and it does not override equals or hashCode, so instances compare by identity.
 */
package com.oblera.domain.messaging.tracking.events;

public final class NotificationDismissedEvent implements MessagingBaseEvent {
    public final String conversationId;

    /**
     * Delegates with null, leaving conversationId unset.
     */
    public NotificationDismissedEvent() {
        this(null);
    }

    public NotificationDismissedEvent(final String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public String itemType() {
        return null;
    }

    @Override
    public String itemId() {
        return null;
    }

    @Override
    public String partnerId() {
        return null;
    }

    @Override
    public String conversationId() {
        return conversationId;
    }

    @Override
    public String messageId() {
        return null;
    }

    /**
     * Fixed for every instance, whatever the conversation id.
     */
    @Override
    public int status() {
        return 6;
    }

    @Override
    public int from() {
        return -1;
    }

    /**
     * Returns the same field as conversationId().
     */
    public final String getConversationId() {
        return conversationId;
    }
}
