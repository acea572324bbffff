/*
 * Use case that forwards to the inbox agent to set up the conversation list. It returns the
 * agent's Single unchanged, so its emitted Boolean and any error come straight from the agent.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.InboxAgent;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class InitialiseConversationList {
    public final InboxAgent inboxAgent;

    public final Single<Boolean> execute() {
        return this.inboxAgent.initialiseConversationList();
    }

    public InitialiseConversationList(InboxAgent inboxAgent) {
        if (inboxAgent == null) {
            Intrinsics.checkParameterIsNotNull(inboxAgent, "inboxAgent");
            throw null;
        }
        this.inboxAgent = inboxAgent;
    }
}
