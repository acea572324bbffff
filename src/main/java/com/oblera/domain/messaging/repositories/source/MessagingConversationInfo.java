/*
 * Immutable holder for the identifiers of a conversation: an optional conversation id, an optional
 * item type and item id, and a required partner id, exposed through the ConversationInfo getters.
 */
package com.oblera.domain.messaging.repositories.source;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessagingConversationInfo implements ConversationInfo {

    @Nullable public final String conversationId;
    @Nullable public final String itemId;
    @Nullable public final String itemType;
    @NotNull public final String partnerId;

    /**
     * The argument order is itemId, itemType, conversationId, partnerId, which differs from the
     * field order; swapping the first two still compiles because both are Strings.
     */
    public MessagingConversationInfo(@Nullable String itemId, @Nullable String itemType, @Nullable String conversationId, @NotNull String partnerId) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.conversationId = conversationId;
        this.partnerId = partnerId;
    }

    @Nullable
    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Nullable
    @Override
    public String getItemId() {
        return itemId;
    }

    @Nullable
    @Override
    public String getItemType() {
        return itemType;
    }

    @NotNull
    @Override
    public String getPartnerId() {
        return partnerId;
    }
}
