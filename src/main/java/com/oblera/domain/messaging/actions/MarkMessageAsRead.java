/*
 * Marks one message as read through the MessagingAgent, either from an existing
 * ConversationRequest or from a bare conversation id that it wraps in a new request.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Single;

public final class MarkMessageAsRead {

    public final MessagingAgent messageAgent;

    public MarkMessageAsRead(MessagingAgent messageAgent) {
        this.messageAgent = messageAgent;
    }

    public final Single<Optional<Boolean>> execute(ConversationRequest request, String messageServerId) {
        return this.messageAgent.markMessageAsRead(request, messageServerId);
    }

    public final Single<Optional<Boolean>> execute(String conversationId, String messageServerId) {
        // Both ids must be non-null and non-empty. For example, an empty messageServerId skips the
        // agent entirely and yields Optional.emptySingle() rather than an error.
        if (conversationId != null && conversationId.length() > 0 && messageServerId != null && messageServerId.length() > 0) {
            return this.messageAgent.markMessageAsRead(new ConversationRequest(conversationId), messageServerId);
        }
        return Optional.emptySingle();
    }
}
