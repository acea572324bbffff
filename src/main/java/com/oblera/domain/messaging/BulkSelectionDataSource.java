/*
 * Declares a collection of selected conversations that is queried by conversation id, streamed as
 * an Observable, and switched on and off through activate, deactivate and isActive.
 */
package com.oblera.domain.messaging;

import io.reactivex.Observable;

public interface BulkSelectionDataSource {
    void addConversation(DisplayConversation displayConversation);

    void deleteConversation(DisplayConversation displayConversation);

    boolean contains(String conversationId);

    boolean isEmpty();

    int size();

    Observable<DisplayConversation> getConversations();

    boolean isActive();

    void activate();

    void deactivate();
}
