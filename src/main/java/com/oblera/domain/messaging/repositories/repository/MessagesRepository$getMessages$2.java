/*
 * Writes a ConversationMessagesDTO result into a MessageDataSource by forwarding it to that
 * source's populate. The class holds no state, so the shared INSTANCE serves every getMessages
 * call.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.source.message.MessageDataSource;

public final class MessagesRepository$getMessages$2
        implements MessagingRepositoryPattern.QueryPopulator<MessageDataSource, ConversationMessagesDTO> {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final MessagesRepository$getMessages$2 INSTANCE = new MessagesRepository$getMessages$2();

    @Override
    public final void populate(MessageDataSource messageDataSource, ConversationMessagesDTO conversationMessagesDTO) {
        messageDataSource.populate(conversationMessagesDTO);
    }
}
