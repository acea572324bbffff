/*
 * Singleton check that is true when component8() of the given conversation is non-empty;
 * HasIntegrationsOngoing$execute$1 applies it to a present conversation.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.base.Function;
import com.oblera.domain.messaging.database.model.ConversationModel;

public final class HasIntegrationsOngoing$execute$1$1<I, O> implements Function {
    public static final HasIntegrationsOngoing$execute$1$1 INSTANCE = new HasIntegrationsOngoing$execute$1$1();

    @Override
    public Object apply(Object o) {
        return apply((ConversationModel) o);
    }

    public final boolean apply(ConversationModel conversationModel) {
        return !conversationModel.component8().isEmpty();
    }
}
