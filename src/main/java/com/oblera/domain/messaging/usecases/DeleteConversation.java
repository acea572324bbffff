package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Observable;

/**
 * Deletes one conversation, outside of any bulk deletion.
 */
public final class DeleteConversation {

    public final MessagingAgent messagingAgent;

    public DeleteConversation(MessagingAgent messagingAgent) {
        this.messagingAgent = messagingAgent;
    }

    /**
     * Emits whether the server deleted the conversation.
     */
    public final Observable<Boolean> execute(ConversationRequest conversationRequest) {
        return messagingAgent.deleteConversation(conversationRequest, null);
    }
}
