package com.oblera.domain.messaging.ui.workers;

import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import m.e.k0.n_2;
import m.e.r_2;

import o.v.c.i_2;

/**
 * Per-conversation pipeline: load messages for the request, mark and save the conversation, then
 * fetch templates. It holds the original conversation model so the later step updates that exact
 * object.
 */
public final class InitializeConversationListMessages$execute$3$2$1<T, R> implements n_2<ConversationRequest, r_2<Boolean>> {
    public final ConversationModel $conversation;
    public final InitializeConversationListMessages$execute$3$2 outer;

    public InitializeConversationListMessages$execute$3$2$1(InitializeConversationListMessages$execute$3$2 outer, ConversationModel conversation) {
        this.outer = outer;
        this.$conversation = conversation;
    }

    public final r_2<Boolean> apply(ConversationRequest conversationRequest) {
        if (conversationRequest == null) {
            i_2.a("request");
            throw null;
        }
        return this.outer.outer.messages.getMessages.execute(conversationRequest).a(new InitializeConversationListMessages$execute$3$2$1$1(this)).a(new InitializeConversationListMessages$execute$3$2$1$2(this, conversationRequest)).g();
    }
}
