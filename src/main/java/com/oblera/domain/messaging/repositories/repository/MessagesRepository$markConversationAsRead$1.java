/*
 * Binds a user id and a conversation id into a query executor that asks a MessageDataSource to
 * mark the whole conversation as read, and emits the source's Boolean reply.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.message.MessageDataSource;

import io.reactivex.Observable;

public final class MessagesRepository$markConversationAsRead$1
        implements MessagingRepositoryPattern.QueryExecutor<MessageDataSource, Boolean> {
    public final String $conversationId;
    public final String $userId;

    /**
     * Parameters arrive user first, matching the argument order setConversationAsRead takes.
     */
    public MessagesRepository$markConversationAsRead$1(String userId, String conversationId) {
        this.$userId = userId;
        this.$conversationId = conversationId;
    }

    @Override
    public final Observable<Boolean> query(MessageDataSource messageDataSource) {
        return messageDataSource.setConversationAsRead(this.$userId, this.$conversationId);
    }
}
