/*
 * Last step for one conversation: once the initialized status has been written, requests the
 * message templates for the same ConversationRequest. GetMessageTemplateList's Boolean becomes one
 * emission of the Observable built in execute$3.
 */
package com.oblera.domain.messaging.ui.workers;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.usecases.GetMessageTemplateList;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class InitializeConversationListMessages$execute$3$2$1$2<T, R> implements Function<Optional<ConversationModel>, Single<Boolean>> {
    /**
     * Request captured from $3$2$1.apply, so the template call uses the same request that
     * GetMessages used.
     */
    public final ConversationRequest $request;
    public final InitializeConversationListMessages$execute$3$2$1 outer;

    public InitializeConversationListMessages$execute$3$2$1$2(InitializeConversationListMessages$execute$3$2$1 outer, ConversationRequest request) {
        this.outer = outer;
        this.$request = request;
    }

    /**
     * The Optional from the DAO update is ignored; waiting for it only orders the template call
     * after the write.
     */
    public final Single<Boolean> apply(Optional<ConversationModel> optional) {
        if (optional == null) {
            Intrinsics.checkParameterIsNotNull(optional, "it");
            throw null;
        }
        GetMessageTemplateList getMessageTemplateList = this.outer.outer.outer.messages.getMessageTemplateList;
        ConversationRequest conversationRequest = this.$request;
        Intrinsics.checkExpressionValueIsNotNull(conversationRequest, "request");
        return getMessageTemplateList.execute(conversationRequest, null);
    }
}
