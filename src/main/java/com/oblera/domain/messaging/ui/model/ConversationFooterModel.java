package com.oblera.domain.messaging.ui.model;

import com.oblera.domain.messaging.repositories.source.ConversationRequest;

/**
 * What the typing indicator at the foot of a conversation is shown for: the conversation's
 * request.
 */
public abstract class ConversationFooterModel {

    public abstract ConversationRequest request();

    public static ConversationFooterModel create(ConversationRequest request) {
        return new AutoValue_ConversationFooterModel(request);
    }
}
