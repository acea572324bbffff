/*
 * Declares a messages query and its factory methods. Each shorter create overload fills the fields
 * it does not take with null and passes through the eight-argument form, which builds the concrete
 * value class.
 */
package com.oblera.domain.messaging.repositories.source.message;

public abstract class GetMessagesRequest {
    private static final boolean NO_REVERSE = false;

    public static GetMessagesRequest create(String userId, String conversationId, String conversationLastMessageId,
                                            String startMessageId, boolean reverse, String itemType, String itemId, String recipientId) {
        return new AutoValue_GetMessagesRequest(userId, conversationId, conversationLastMessageId, startMessageId, reverse, itemType, itemId, recipientId);
    }

    public static GetMessagesRequest create(String userId, String conversationId, String conversationLastMessageId, String startMessageId, boolean reverse) {
        // Conversation form: item type, item id and recipient are null.
        return create(userId, conversationId, conversationLastMessageId, startMessageId, reverse, null, null, null);
    }

    public static GetMessagesRequest create(String userId, String itemType, String itemId, String recipientId) {
        // Item form: the conversation fields and the start id are null, and reverse is false.
        return create(userId, null, null, null, NO_REVERSE, itemType, itemId, recipientId);
    }

    public static GetMessagesRequest create(String userId, String conversationId, String conversationLastMessageId) {
        // Start id null and reverse false, which is the shape MessagesMemCache treats as a first
        // page.
        return create(userId, conversationId, conversationLastMessageId, null, false);
    }

    public abstract String getUserId();

    public abstract String getConversationId();

    public abstract String getConversationLastMessageId();

    public abstract String getStartMessageId();

    public abstract boolean isReverse();

    public abstract String getItemType();

    public abstract String getItemId();

    public abstract String getRecipientId();
}
