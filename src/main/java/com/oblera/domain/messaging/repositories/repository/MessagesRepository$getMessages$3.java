/*
 * Maps any ConversationMessagesDTO to true without reading it, so getMessages reports only that a
 * result arrived. The messages themselves are only written into the sources by the populator.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;

import io.reactivex.functions.Function;

public final class MessagesRepository$getMessages$3 implements Function<ConversationMessagesDTO, Boolean> {
    public static final MessagesRepository$getMessages$3 INSTANCE = new MessagesRepository$getMessages$3();

    @Override
    public final Boolean apply(ConversationMessagesDTO it) {
        return true;
    }
}
