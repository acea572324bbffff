/*
 * Maps one uninitialized conversation to its ConversationRequest through
 * conversationRequestFromConversationModel, then hands each request to $3$2$1 together with the
 * original model.
 */
package com.oblera.domain.messaging.ui.workers;

import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class InitializeConversationListMessages$execute$3$2<T, R> implements Function<ConversationModel, Observable<Boolean>> {
    public final InitializeConversationListMessages$execute$3 outer;

    public InitializeConversationListMessages$execute$3$2(InitializeConversationListMessages$execute$3 outer) {
        this.outer = outer;
    }

    public final Observable<Boolean> apply(ConversationModel conversationModel) {
        if (conversationModel != null) {
            // The model is passed along with the request because the later status update writes
            // the model, not the request.
            return this.outer.messages.conversationRequestFromConversationModel.execute(conversationModel).flatMap(new InitializeConversationListMessages$execute$3$2$1(this, conversationModel));
        }
        Intrinsics.checkParameterIsNotNull(conversationModel, "conversation");
        throw null;
    }
}
