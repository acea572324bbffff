/*
 * Answers with a single Boolean whether the conversation for a request has integrations ongoing.
 * It loads the conversation once from the database through the conversation agent and maps it with
 * HasIntegrationsOngoing$execute$1. The test applied is that component8() of the conversation is
 * non-empty.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.ConversationAgent;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class HasIntegrationsOngoing {
    public final ConversationAgent conversationAgent;

    public HasIntegrationsOngoing(ConversationAgent conversationAgent) {
        if (conversationAgent != null) {
            this.conversationAgent = conversationAgent;
        } else {
            Intrinsics.checkParameterIsNotNull(conversationAgent, "conversationAgent");
            throw null;
        }
    }

    public final Single<Boolean> execute(ConversationRequest conversationRequest) {
        if (conversationRequest != null) {
            // A Single gives one answer per call, so calling again is the way to re-check.
            Single result = this.conversationAgent.getConversationSingleFromDatabase(conversationRequest).map(HasIntegrationsOngoing$execute$1.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "conversationAgent.getCon\u2026sNotEmpty() }\n          }");
            return result;
        }
        Intrinsics.checkParameterIsNotNull(conversationRequest, "request");
        throw null;
    }
}
