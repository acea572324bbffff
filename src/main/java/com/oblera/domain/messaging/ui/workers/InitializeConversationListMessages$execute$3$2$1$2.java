package com.oblera.domain.messaging.ui.workers;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.usecases.GetMessageTemplateList;

import m.e.a0;
import m.e.k0.n_2;

import o.v.c.i_2;

/**
 * Last step for one conversation. After the update, it fetches message templates for the request
 * captured earlier and ignores the update's result. The second argument is always null. The
 * Boolean from that call is what this conversation contributes to the stream.
 */
public final class InitializeConversationListMessages$execute$3$2$1$2<T, R> implements n_2<Optional<ConversationModel>, a0<Boolean>> {
    public final ConversationRequest $request;
    public final InitializeConversationListMessages$execute$3$2$1 outer;

    public InitializeConversationListMessages$execute$3$2$1$2(InitializeConversationListMessages$execute$3$2$1 outer, ConversationRequest request) {
        this.outer = outer;
        this.$request = request;
    }

    public final a0<Boolean> apply(Optional<ConversationModel> optional) {
        if (optional == null) {
            i_2.a("it");
            throw null;
        }
        GetMessageTemplateList getMessageTemplateList = this.outer.outer.outer.messages.getMessageTemplateList;
        ConversationRequest conversationRequest = this.$request;
        i_2.a(conversationRequest, "request");
        return getMessageTemplateList.execute(conversationRequest, null);
    }
}
