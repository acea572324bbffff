package com.oblera.domain.messaging.utils;

import c.a.d.g_2;
import c.a.l_2;

import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;

public class MessageRealTimeStatusCombiner implements g_2<ConversationMessagesDTO, l_2<ConversationMessagesDTO>> {
    private final ConversationRealTimeStatusCombiner conversationCombiner;

    public MessageRealTimeStatusCombiner(ConversationRealTimeStatusCombiner conversationCombiner) {
        this.conversationCombiner = conversationCombiner;
    }

    @Override
    public l_2<ConversationMessagesDTO> apply(final ConversationMessagesDTO conversationMessagesDTO) {
        // The combiner changes the conversation inside conversationMessagesDTO in place. So the
        // last step ignores its argument and returns the outer DTO, which already holds the new
        // status.
        return l_2.just(conversationMessagesDTO.getConversationDTO())
                .map(conversationCombiner)
                .map(new g_2<ConversationDTO, ConversationMessagesDTO>() {
                    @Override
                    public ConversationMessagesDTO apply(ConversationDTO conservDto) {
                        return conversationMessagesDTO;
                    }
                });

    }
}
