/*
 * Immutable value holder for a messages request. Its package-private constructor sets all fields
 * once, and the getters declared by GetMessagesRequest read them back. equals and hashCode compare
 * all eight fields and treat two nulls as equal, so requests with the same contents match in maps
 * and sets. toString prints every field by name.
 */
package com.oblera.domain.messaging.repositories.source.message;

final class AutoValue_GetMessagesRequest extends GetMessagesRequest {

    private final String userId;
    private final String conversationId;
    private final String conversationLastMessageId;
    private final String startMessageId;
    private final boolean reverse;
    private final String itemType;
    private final String itemId;
    private final String recipientId;

    /**
     * Package-private, so outside code gets instances through the GetMessagesRequest.create
     * overloads; nothing here checks fields for null, so any of them may be null.
     */
    AutoValue_GetMessagesRequest(
            String userId,
            String conversationId,
            String conversationLastMessageId,
            String startMessageId,
            boolean reverse,
            String itemType,
            String itemId,
            String recipientId) {
        this.userId = userId;
        this.conversationId = conversationId;
        this.conversationLastMessageId = conversationLastMessageId;
        this.startMessageId = startMessageId;
        this.reverse = reverse;
        this.itemType = itemType;
        this.itemId = itemId;
        this.recipientId = recipientId;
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
    public String getConversationLastMessageId() {
        return conversationLastMessageId;
    }

    @Override
    public String getStartMessageId() {
        return startMessageId;
    }

    @Override
    public boolean isReverse() {
        return reverse;
    }

    @Override
    public String getItemType() {
        return itemType;
    }

    @Override
    public String getItemId() {
        return itemId;
    }

    @Override
    public String getRecipientId() {
        return recipientId;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and the label shows the abstract type's name.
        return "GetMessagesRequest{"
                + "userId=" + userId + ", "
                + "conversationId=" + conversationId + ", "
                + "conversationLastMessageId=" + conversationLastMessageId + ", "
                + "startMessageId=" + startMessageId + ", "
                + "reverse=" + reverse + ", "
                + "itemType=" + itemType + ", "
                + "itemId=" + itemId + ", "
                + "recipientId=" + recipientId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any GetMessagesRequest and reads the other side through its getters, so the
        // other object's concrete class does not matter.
        if (o instanceof GetMessagesRequest) {
            GetMessagesRequest that = (GetMessagesRequest) o;
            // Each reference field matches when both sides are null or equals holds; reverse is
            // compared with ==.
            return ((this.userId == null) ? (that.getUserId() == null) : this.userId.equals(that.getUserId()))
                    && ((this.conversationId == null) ? (that.getConversationId() == null) : this.conversationId.equals(that.getConversationId()))
                    && ((this.conversationLastMessageId == null) ? (that.getConversationLastMessageId() == null) : this.conversationLastMessageId.equals(that.getConversationLastMessageId()))
                    && ((this.startMessageId == null) ? (that.getStartMessageId() == null) : this.startMessageId.equals(that.getStartMessageId()))
                    && this.reverse == that.isReverse()
                    && ((this.itemType == null) ? (that.getItemType() == null) : this.itemType.equals(that.getItemType()))
                    && ((this.itemId == null) ? (that.getItemId() == null) : this.itemId.equals(that.getItemId()))
                    && ((this.recipientId == null) ? (that.getRecipientId() == null) : this.recipientId.equals(that.getRecipientId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals compares them. For each field it
        // multiplies the running value by 1000003, then XORs in the field's hash, using 0 for
        // null. Requests that are equal therefore always produce equal hashes, and int overflow
        // simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= (userId == null) ? 0 : this.userId.hashCode();
        h *= 1000003;
        h ^= (conversationId == null) ? 0 : this.conversationId.hashCode();
        h *= 1000003;
        h ^= (conversationLastMessageId == null) ? 0 : this.conversationLastMessageId.hashCode();
        h *= 1000003;
        h ^= (startMessageId == null) ? 0 : this.startMessageId.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= reverse ? 1231 : 1237;
        h *= 1000003;
        h ^= (itemType == null) ? 0 : this.itemType.hashCode();
        h *= 1000003;
        h ^= (itemId == null) ? 0 : this.itemId.hashCode();
        h *= 1000003;
        h ^= (recipientId == null) ? 0 : this.recipientId.hashCode();
        return h;
    }

}
