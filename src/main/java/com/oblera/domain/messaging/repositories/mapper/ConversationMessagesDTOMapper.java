/*
 * Builds a ConversationMessagesDTO from one page of conversation messages. Each message is
 * converted with a MessagesDTOMapper, keeping its order. The conversation header goes through
 * ConversationDTOMapper, so a null header throws an IllegalArgumentException and a header with an
 * empty id becomes ConversationDTO.EMPTY. A null messages list or nav context is not checked and
 * makes apply throw.
 */
package com.oblera.domain.messaging.repositories.mapper;

import io.reactivex.functions.Function;

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult;
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.model.dto.MessageDTO;

import java.util.ArrayList;
import java.util.List;

public class ConversationMessagesDTOMapper implements Function<ConversationMessagesApiResult, ConversationMessagesDTO> {

    @Override
    public ConversationMessagesDTO apply(final ConversationMessagesApiResult conversationMessagesApiResult) {

        final List<MessageDTO> messagesDTO = new ArrayList<MessageDTO>();
        // A new mapper is created on every call, and it keeps no state between calls.
        final MessagesDTOMapper messagesDTOMapper = new MessagesDTOMapper();

        final List<MessageApiResult> messages = conversationMessagesApiResult.getMessages();
        for (MessageApiResult messageApiResult : messages) {
            messagesDTO.add(messagesDTOMapper.apply(messageApiResult));
        }

        final ConversationDTO conversationDTO = ConversationDTOMapper.map(conversationMessagesApiResult.getConversationApiResult());
        // The nav context's "next" flag is what gets stored as hasPreviousPage.
        final boolean hasPreviousPage = conversationMessagesApiResult.getNavContext().hasNext();

        return new ConversationMessagesDTO(conversationDTO, messagesDTO, hasPreviousPage, true);
    }
}
