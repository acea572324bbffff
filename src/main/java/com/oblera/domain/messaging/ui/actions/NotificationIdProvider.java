package com.oblera.domain.messaging.ui.actions;

/**
 * The id of the notification of a conversation: the same text always gives the same id, so a new
 * message replaces the conversation's notification instead of adding one. A null text gives 0.
 */
public class NotificationIdProvider {

    public int execute(String conversationId) {
        return conversationId != null ? conversationId.hashCode() : 0;
    }
}
