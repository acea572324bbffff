/*
 * Contract for a store of unconfirmed messages in which every message is addressed by the pair of
 * its conversation id and client reference, and reading a conversation gives an Observable of its
 * list.
 */
package com.oblera.domain.messaging.repositories.source.pendingmessages;

import com.oblera.domain.messaging.model.Attachment;

import java.util.List;

import io.reactivex.Observable;

/**
 * Keeps the pending messages of each conversation, keyed by their client reference.
 */
public interface PendingMessageDataSource {

    PendingMessage updateFailedMessage(String conversationId, String clientReferenceId);

    PendingMessage addPendingMessage(PendingMessage pendingMessage);

    PendingMessage removePendingMessage(String conversationId, String clientReferenceId);

    Observable<List<PendingMessage>> getPendingMessages(String conversationId);

    /**
     * Returns nothing; to see the message with its attachment, read it back by the same pair of
     * ids.
     */
    void updatePendingMessageWithUploadedAttachment(String conversationId, String clientReferenceId,
                                                    Attachment attachment);

    PendingMessage getPendingMessage(String conversationId, String clientReferenceId);

    void clear();
}
