package com.oblera.domain.messaging;

import c.a.l_2;

/**
 * Tracks the conversations picked for bulk actions; lookups go by conversation id.
 */
public interface BulkSelectionDataSource {
    void addConversation(DisplayConversation displayConversation);

    void deleteConversation(DisplayConversation displayConversation);

    boolean contains(String conversationId);

    boolean isEmpty();

    int size();

    l_2<DisplayConversation> getConversations();

    boolean isActive();

    void activate();

    void deactivate();
}
