/*
 * Immutable value holder for a reply request. It stores the user, conversation, last message id,
 * text and attachment list as given, and exposes them through the getters ReplyMessageRequest
 * declares. equals and hashCode cover all five fields with null equal to null, and toString lists
 * them by name.
 */
package com.oblera.domain.messaging.repositories.source.message;

import com.oblera.domain.messaging.model.Attachment;

import java.util.List;

final class AutoValue_ReplyMessageRequest extends ReplyMessageRequest {

    private final String userId;
    private final String conversationId;
    private final String lastMessageId;
    private final String message;
    /**
     * Holds the list object passed in, and the getter returns that same list, so later changes the
     * caller makes to it show through this request.
     */
    private final List<Attachment> messageAttachments;

    AutoValue_ReplyMessageRequest(
        String userId,
        String conversationId,
        String lastMessageId,
        String message,
        List<Attachment> messageAttachments) {
        this.userId = userId;
        this.conversationId = conversationId;
        this.lastMessageId = lastMessageId;
        this.message = message;
        this.messageAttachments = messageAttachments;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public String getLastMessageId() {
        return lastMessageId;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public List<Attachment> getMessageAttachments() {
        return messageAttachments;
    }

    @Override
    public String toString() {
        return "ReplyMessageRequest{"
                + "userId=" + userId + ", "
                + "conversationId=" + conversationId + ", "
                + "lastMessageId=" + lastMessageId + ", "
                + "message=" + message + ", "
                + "messageAttachments=" + messageAttachments
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ReplyMessageRequest through its getters; attachments use
        // List.equals, so both order and element equality count.
        if (o instanceof ReplyMessageRequest) {
            ReplyMessageRequest that = (ReplyMessageRequest) o;
            return ((this.userId == null) ? (that.getUserId() == null) : this.userId.equals(that.getUserId()))
                    && ((this.conversationId == null) ? (that.getConversationId() == null) : this.conversationId.equals(that.getConversationId()))
                    && ((this.lastMessageId == null) ? (that.getLastMessageId() == null) : this.lastMessageId.equals(that.getLastMessageId()))
                    && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
                    && ((this.messageAttachments == null) ? (that.getMessageAttachments() == null) : this.messageAttachments.equals(that.getMessageAttachments()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR fold in equals' field order, with null adding
        // 0, which keeps hashCode consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= (userId == null) ? 0 : this.userId.hashCode();
        h *= 1000003;
        h ^= (conversationId == null) ? 0 : this.conversationId.hashCode();
        h *= 1000003;
        h ^= (lastMessageId == null) ? 0 : this.lastMessageId.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (messageAttachments == null) ? 0 : this.messageAttachments.hashCode();
        return h;
    }

}
