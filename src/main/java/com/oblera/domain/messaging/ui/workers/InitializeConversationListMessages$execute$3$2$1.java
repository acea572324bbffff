/*
 * Runs the per-request chain for one conversation: GetMessages, then the status update in
 * $3$2$1$1, then the template fetch in $3$2$1$2. Each step starts only after the previous Single
 * succeeds. The conversation is captured so $3$2$1$1 can mark it.
 */
package com.oblera.domain.messaging.ui.workers;

import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class InitializeConversationListMessages$execute$3$2$1<T, R> implements Function<ConversationRequest, Observable<Boolean>> {
    public final ConversationModel $conversation;
    public final InitializeConversationListMessages$execute$3$2 outer;

    public InitializeConversationListMessages$execute$3$2$1(InitializeConversationListMessages$execute$3$2 outer, ConversationModel conversation) {
        this.outer = outer;
        this.$conversation = conversation;
    }

    public final Observable<Boolean> apply(ConversationRequest conversationRequest) {
        if (conversationRequest == null) {
            Intrinsics.checkParameterIsNotNull(conversationRequest, "request");
            throw null;
        }
        // toObservable turns the final Single<Boolean> into a one-item Observable, the type the
        // flatMap in $3$2 expects. An error in any step ends this chain and reaches doOnError in
        // execute.
        return this.outer.outer.messages.getMessages.execute(conversationRequest).flatMap(new InitializeConversationListMessages$execute$3$2$1$1(this)).flatMap(new InitializeConversationListMessages$execute$3$2$1$2(this, conversationRequest)).toObservable();
    }
}
