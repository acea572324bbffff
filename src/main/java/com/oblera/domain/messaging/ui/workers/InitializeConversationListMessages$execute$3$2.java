package com.oblera.domain.messaging.ui.workers;

import com.oblera.domain.messaging.database.model.ConversationModel;

import m.e.k0.n_2;
import m.e.r_2;

import o.v.c.i_2;

/**
 * Turns one conversation into its request and runs the per-conversation pipeline on each request
 * emitted. A null conversation ends in a throw instead of being skipped.
 */
public final class InitializeConversationListMessages$execute$3$2<T, R> implements n_2<ConversationModel, r_2<Boolean>> {
    public final InitializeConversationListMessages$execute$3 outer;

    public InitializeConversationListMessages$execute$3$2(InitializeConversationListMessages$execute$3 outer) {
        this.outer = outer;
    }

    public final r_2<Boolean> apply(ConversationModel conversationModel) {
        if (conversationModel != null) {
            return this.outer.messages.conversationRequestFromConversationModel.execute(conversationModel).flatMap(new InitializeConversationListMessages$execute$3$2$1(this, conversationModel));
        }
        i_2.a("conversation");
        throw null;
    }
}
