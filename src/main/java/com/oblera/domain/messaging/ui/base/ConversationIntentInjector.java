package com.oblera.domain.messaging.ui.base;

import android.content.Intent;

import com.oblera.domain.messaging.model.CreateConversationData;

/**
 * Puts the data that opens a conversation into an intent of the conversation screen.
 */
public interface ConversationIntentInjector {

    Intent execute(Intent intent, String conversationId, String partnerId, String partnerUsername,
                   String partnerProfilePictureUrl, String trackingData);

    Intent execute(Intent intent, CreateConversationData createConversationData, String trackingData);
}
