/*
 * Bundles what opening a conversation needs: the item it concerns (id and type), the partner, a
 * subject and the first message. The transfer policy is not a constructor argument, so every
 * instance gets one with asyncInsert set to false.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request;

public final class CreateConversationRequest {
    public final String itemId;
    public final String itemType;
    public final String partnerId;
    public final String subject;
    public final CreateConversationMessageApiRequest message;
    public final CreateConversationTransferPolicyRequest transferPolicy;

    /**
     * Arguments are stored without null checks, and the message is kept by reference.
     */
    public CreateConversationRequest(
        String itemId,
        String itemType,
        String partnerId,
        String subject,
        CreateConversationMessageApiRequest message) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.partnerId = partnerId;
        this.subject = subject;
        this.message = message;
        // A new policy object is created for each request. Callers cannot ask for asynchronous
        // insertion through this constructor.
        this.transferPolicy = CreateConversationTransferPolicyRequest.create(false);
    }

    public final String getItemId() {
        return itemId;
    }

    public final String getItemType() {
        return itemType;
    }

    public final CreateConversationMessageApiRequest getMessage() {
        return message;
    }

    public final String getPartnerId() {
        return partnerId;
    }

    public final String getSubject() {
        return subject;
    }

    public final CreateConversationTransferPolicyRequest getTransferPolicy() {
        return transferPolicy;
    }
}
