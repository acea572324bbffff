/*
 * Binds user, conversation and message ids into a query executor that asks a MessageDataSource to
 * mark one message as read. The Boolean it emits decides, in MessagesRepository, whether the local
 * database copy is marked too.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.source.message.MessageDataSource;

import io.reactivex.Observable;

public final class MessagesRepository$markMessageAsRead$1
        implements MessagingRepositoryPattern.QueryExecutor<MessageDataSource, Boolean> {
    public final String $conversationId;
    public final String $messageId;
    public final String $userId;

    /**
     * Argument order is user, conversation, message, the same order setMessageAsRead takes.
     */
    public MessagesRepository$markMessageAsRead$1(String userId, String conversationId, String messageId) {
        this.$userId = userId;
        this.$conversationId = conversationId;
        this.$messageId = messageId;
    }

    @Override
    public final Observable<Boolean> query(MessageDataSource messageDataSource) {
        return messageDataSource.setMessageAsRead(this.$userId, this.$conversationId, this.$messageId);
    }
}
