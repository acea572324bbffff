/*
 * Exposes pending-message storage by forwarding every call unchanged to one
 * PendingMessageDataSource, so results, errors and threading are whatever that source provides.
 * Messages are addressed by a conversationId plus a clientReferenceId. getPendingMessages is the
 * only reactive call and returns an Observable of the conversation's list.
 */
package com.oblera.domain.messaging.repositories.repository;

import io.reactivex.Observable;

import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.repositories.source.pendingmessages.PendingMessage;
import com.oblera.domain.messaging.repositories.source.pendingmessages.PendingMessageDataSource;

import java.util.List;

public class PendingMessagesRepository {

    /**
     * The single backing store. The constructor does not check it for null, so a null source fails
     * on the first call.
     */
    private final PendingMessageDataSource dataSource;

    public PendingMessagesRepository(PendingMessageDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public PendingMessage updateFailedMessage(String conversationId, String clientReferenceId) {
        return dataSource.updateFailedMessage(conversationId, clientReferenceId);
    }

    public PendingMessage addPendingMessage(PendingMessage pendingMessage) {
        return dataSource.addPendingMessage(pendingMessage);
    }

    public PendingMessage removePendingMessage(String conversationId, String clientReferenceId) {
        return dataSource.removePendingMessage(conversationId, clientReferenceId);
    }

    public Observable<List<PendingMessage>> getPendingMessages(String conversationId) {
        return dataSource.getPendingMessages(conversationId);
    }

    public void uploadPendingMessageAttachment(String conversationId, String clientReferenceId, Attachment attachment) {
        // Passes the attachment to the source's updatePendingMessageWithUploadedAttachment and
        // does nothing else here.
        dataSource.updatePendingMessageWithUploadedAttachment(conversationId, clientReferenceId, attachment);
    }

    public PendingMessage getPendingMessage(String conversationId, String clientReferenceId) {
        return dataSource.getPendingMessage(conversationId, clientReferenceId);
    }

    public void clear() {
        dataSource.clear();
    }
}
