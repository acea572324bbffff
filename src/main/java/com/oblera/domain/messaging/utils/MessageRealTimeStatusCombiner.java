/*
 * Turns a ConversationMessagesDTO into a one-item Observable. On subscription, it runs the
 * conversation combiner on the embedded conversation and then emits the original messages DTO.
 * Because the combiner mutates that conversation in place, the emitted object carries the
 * refreshed status.
 */
package com.oblera.domain.messaging.utils;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;

public class MessageRealTimeStatusCombiner implements Function<ConversationMessagesDTO, Observable<ConversationMessagesDTO>> {
    private final ConversationRealTimeStatusCombiner conversationCombiner;

    public MessageRealTimeStatusCombiner(ConversationRealTimeStatusCombiner conversationCombiner) {
        this.conversationCombiner = conversationCombiner;
    }

    @Override
    public Observable<ConversationMessagesDTO> apply(final ConversationMessagesDTO conversationMessagesDTO) {
        return Observable.just(conversationMessagesDTO.getConversationDTO())
                .map(conversationCombiner)
                .map(new Function<ConversationDTO, ConversationMessagesDTO>() {
                    @Override
                    public ConversationMessagesDTO apply(ConversationDTO conservDto) {
                        return conversationMessagesDTO;
                    }
                });

    }
}
