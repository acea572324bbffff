package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.InboxAgent;

import io.reactivex.Single;

/**
 * Asks the server which of the stored conversations were deleted meanwhile, so they can be removed
 * from the database.
 */
public final class CheckCacheConversations {

    public final InboxAgent inboxAgent;

    public CheckCacheConversations(InboxAgent inboxAgent) {
        this.inboxAgent = inboxAgent;
    }

    /**
     * Checks every stored conversation; emits true when some were deleted.
     */
    public final Single<Boolean> execute() {
        return inboxAgent.checkCacheConversations();
    }

    /**
     * Checks one conversation; emits true when it was deleted.
     */
    public final Single<Boolean> execute(String conversationId) {
        return inboxAgent.checkCacheConversation(conversationId);
    }
}
