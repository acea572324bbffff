package com.oblera.domain.messaging;

import com.oblera.domain.messaging.database.model.ConversationModel;

/**
 * The conversation currently open next to the inbox (on tablets), so the inbox can mark its row
 * and notifications for it can be skipped.
 */
public interface MessagingMemCacheSelectedConversation {

    void clear();

    ConversationModel getConversationSelected();

    void setConversationSelected(ConversationModel conversationModel);

    boolean isConversationSelected(ConversationModel conversationModel);

    boolean isConversationSelected(String conversationId);

    boolean isEmpty();
}
