/*
 * Receives messaging analytics events: a first message sent, later messages sent, the inbox shown,
 * and a chat screen opened for a conversation.
 */
package com.oblera.android.rocket.messaging;

import com.oblera.android.rocket.messaging.sdk.model.SendMessageEventModel;
import com.oblera.domain.messaging.database.model.ConversationModel;

public interface MessagingAnalyticsEventListener {
    void onFirstMessageSentEvent(SendMessageEventModel sendMessageEventModel);

    void onInboxPresentedEvent(String value);

    void onMessageSentEvent(SendMessageEventModel sendMessageEventModel);

    void onSendChatScreenEvent(ConversationModel conversationModel);
}
