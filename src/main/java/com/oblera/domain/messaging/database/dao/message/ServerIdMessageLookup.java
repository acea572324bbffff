/*
 * Does the same server-ID lookup as ServerIdMessageFunction. GetMessageDAO.executeAtomic(String,
 * String) runs it when the client ID is null, so no client-ID lookup happens.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.database.model.MessageModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServerIdMessageLookup extends Lambda<MessageModel> implements Function1<MessagingMessageDAO, MessageModel> {

    public final String messageServerId;

    @Override
    public final MessageModel invoke(MessagingMessageDAO it) {
        return it.getMessageFromServerId(this.messageServerId);
    }

    public ServerIdMessageLookup(String messageServerId) {
        // Arity 1 matches invoke's single DAO argument.
        super(1);
        this.messageServerId = messageServerId;
    }
}
