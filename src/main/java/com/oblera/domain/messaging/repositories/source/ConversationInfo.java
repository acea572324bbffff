package com.oblera.domain.messaging.repositories.source;

/**
 * What identifies a conversation: its server id when it has one, otherwise the item and the
 * partner it is about.
 */
public interface ConversationInfo {

    String getConversationId();

    String getItemId();

    String getItemType();

    String getPartnerId();
}
