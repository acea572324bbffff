/*
 * Holds the user id, the reply MessageModel and the conversation id so the repository pattern can
 * send the reply through a MessageDataSource. The query emits the MessageModel the source returns;
 * replyMessage$2 then writes it into the sources and replyMessage$3 wraps it in an Optional.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.source.message.MessageDataSource;

import io.reactivex.Observable;

public final class MessagesRepository$replyMessage$1
        implements MessagingRepositoryPattern.QueryExecutor<MessageDataSource, MessageModel> {
    public final String $conversationId;
    public final MessageModel $message;
    public final String $userId;

    /**
     * Argument order matches the data source's replyMessage: user, message, conversation.
     */
    public MessagesRepository$replyMessage$1(String userId, MessageModel message, String conversationId) {
        this.$userId = userId;
        this.$message = message;
        this.$conversationId = conversationId;
    }

    @Override
    public final Observable<MessageModel> query(MessageDataSource messageDataSource) {
        return messageDataSource.replyMessage(this.$userId, this.$message, this.$conversationId);
    }
}
