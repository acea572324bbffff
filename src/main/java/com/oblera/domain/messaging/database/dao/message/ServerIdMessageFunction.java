/*
 * Looks up a message by server ID on a given MessagingMessageDAO.
 * GetMessageDAO.executeAtomic(String, String) runs it only as the fallback when the client-ID
 * lookup finds nothing.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.database.model.MessageModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServerIdMessageFunction extends Lambda<MessageModel>
        implements Function1<MessagingMessageDAO, MessageModel> {

    public final String messageServerId;

    @Override
    public final MessageModel invoke(MessagingMessageDAO it) {
        return it.getMessageFromServerId(this.messageServerId);
    }

    public ServerIdMessageFunction(String messageServerId) {
        // Arity 1 matches invoke's single DAO argument.
        super(1);
        this.messageServerId = messageServerId;
    }
}
