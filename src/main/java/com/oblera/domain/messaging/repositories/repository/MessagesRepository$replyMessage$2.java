/*
 * Populator for replies that hands the MessageModel returned by a reply query to the data source's
 * populateMessage, so that source can record it. It is stateless, and MessagesRepository reuses
 * INSTANCE.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.source.message.MessageDataSource;

public final class MessagesRepository$replyMessage$2
        implements MessagingRepositoryPattern.QueryPopulator<MessageDataSource, MessageModel> {
    public static final MessagesRepository$replyMessage$2 INSTANCE = new MessagesRepository$replyMessage$2();

    @Override
    public final void populate(MessageDataSource messageDataSource, MessageModel messageModel) {
        messageDataSource.populateMessage(messageModel);
    }
}
