/*
 * Wraps a GetMessageRequest in a query executor so the repository pattern can ask whichever
 * MessageDataSource it picks for a conversation's messages. The query method just forwards the
 * stored request to that source's getMessages.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.source.message.MessageDataSource;
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest;

import io.reactivex.Observable;

public final class MessagesRepository$getMessages$1
        implements MessagingRepositoryPattern.QueryExecutor<MessageDataSource, ConversationMessagesDTO> {
    /**
     * Set once in the constructor and reused on every call to query.
     */
    public final GetMessageRequest $request;

    public MessagesRepository$getMessages$1(GetMessageRequest request) {
        this.$request = request;
    }

    @Override
    public final Observable<ConversationMessagesDTO> query(MessageDataSource messageDataSource) {
        return messageDataSource.getMessages(this.$request);
    }
}
