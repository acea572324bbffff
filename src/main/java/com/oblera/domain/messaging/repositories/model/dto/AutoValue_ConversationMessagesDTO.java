/*
 * Holds the four values passed to ConversationMessagesDTO.create and gives the type value
 * semantics: two instances are equal, and hash alike, when all four components match, with the
 * message list compared by list equality. Only the message list is checked for null; the
 * conversation and the oldest message id may be null and are compared and hashed null-safely.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.model.api.ConversationResult;

import java.util.List;

final class AutoValue_ConversationMessagesDTO extends ConversationMessagesDTO {

    private final List<MessageModel> messages;
    private final ConversationResult conversationResult;
    private final boolean storeOldestMessageId;
    private final String oldestMessageId;

    AutoValue_ConversationMessagesDTO(
            List<MessageModel> messages,
            ConversationResult conversationResult,
            boolean storeOldestMessageId,
            String oldestMessageId) {
        // A null list fails here, at creation, because equals and hashCode call the list without a
        // null check.
        if (messages == null) {
            throw new NullPointerException("Null messages");
        }
        // The list reference is stored as given, so later changes by the caller show through
        // messages(), equals and hashCode.
        this.messages = messages;
        this.conversationResult = conversationResult;
        this.storeOldestMessageId = storeOldestMessageId;
        this.oldestMessageId = oldestMessageId;
    }

    @Override
    public List<MessageModel> messages() {
        return messages;
    }

    @Override
    public ConversationResult conversationResult() {
        return conversationResult;
    }

    @Override
    public boolean storeOldestMessageId() {
        return storeOldestMessageId;
    }

    @Override
    public String oldestMessageId() {
        return oldestMessageId;
    }

    @Override
    public String toString() {
        // Components print in declaration order, and each one uses its own toString.
        return "ConversationMessagesDTO{"
                + "messages=" + messages + ", "
                + "conversationResult=" + conversationResult + ", "
                + "storeOldestMessageId=" + storeOldestMessageId + ", "
                + "oldestMessageId=" + oldestMessageId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ConversationMessagesDTO can match, read through its accessors, not only an instance
        // of this class.
        if (o instanceof ConversationMessagesDTO) {
            ConversationMessagesDTO that = (ConversationMessagesDTO) o;
            return (this.messages.equals(that.messages()))
                    && ((this.conversationResult == null) ? (that.conversationResult() == null) : this.conversationResult.equals(that.conversationResult()))
                    && (this.storeOldestMessageId == that.storeOldestMessageId())
                    && ((this.oldestMessageId == null) ? (that.oldestMessageId() == null) : this.oldestMessageId.equals(that.oldestMessageId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in the next component,
        // wrapping on int overflow; null adds 0 and the boolean adds 1231 or 1237. For example, an
        // empty list hashes to 1, so after the first component h is 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= messages.hashCode();
        h *= 1000003;
        h ^= (conversationResult == null) ? 0 : conversationResult.hashCode();
        h *= 1000003;
        h ^= storeOldestMessageId ? 1231 : 1237;
        h *= 1000003;
        h ^= (oldestMessageId == null) ? 0 : oldestMessageId.hashCode();
        return h;
    }
}
