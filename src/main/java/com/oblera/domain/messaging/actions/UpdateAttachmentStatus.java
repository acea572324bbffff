/*
 * Changes attachment status through the MessagingAgent in two ways: setting one message's
 * attachment to a fixed status code, or asking the agent to move error-permission statuses to
 * idle, which reports an Integer.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.base.Optional;

import io.reactivex.Single;

public final class UpdateAttachmentStatus {
    public final MessagingAgent messagingAgent;

    public UpdateAttachmentStatus(MessagingAgent messagingAgent) {
        this.messagingAgent = messagingAgent;
    }

    public final Single<Optional<Boolean>> markAsErrorPermission(long messageId) {
        return this.messagingAgent.updateAttachmentStatus(messageId, 6);
    }

    public final Single<Optional<Integer>> updateErrorPermissionAsIdle() {
        return this.messagingAgent.updateAttachmentStatusWithErrorPermissionAsIdle();
    }
}
