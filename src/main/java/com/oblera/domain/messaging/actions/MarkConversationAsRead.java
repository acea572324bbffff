/*
 * Hands a conversation id to the MessagingAgent to mark that conversation as read, and returns the
 * agent's Observable<Boolean> as is.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.MessagingAgent;

import io.reactivex.Observable;

public final class MarkConversationAsRead {

    public final MessagingAgent messageAgent;

    public MarkConversationAsRead(MessagingAgent messageAgent) {
        this.messageAgent = messageAgent;
    }

    public final Observable<Boolean> execute(String conversationId) {
        return this.messageAgent.markConversationAsRead(conversationId);
    }
}
