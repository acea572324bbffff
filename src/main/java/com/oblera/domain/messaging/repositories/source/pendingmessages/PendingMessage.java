package com.oblera.domain.messaging.repositories.source.pendingmessages;

import com.oblera.domain.messaging.model.Attachment;

/**
 * A message that is not yet confirmed by the server, known by its conversation and by the
 * reference the client gave it.
 */
public class PendingMessage {

    private final String conversationId;
    private final String clientReferenceId;
    private final Attachment attachment;

    public PendingMessage(String conversationId, String clientReferenceId, Attachment attachment) {
        this.conversationId = conversationId;
        this.clientReferenceId = clientReferenceId;
        this.attachment = attachment;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getClientReferenceId() {
        return clientReferenceId;
    }

    public Attachment getAttachment() {
        return attachment;
    }
}
