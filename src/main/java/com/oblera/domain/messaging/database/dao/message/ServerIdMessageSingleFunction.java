/*
 * Looks up a message by server ID through the DAO's Single-returning query.
 * GetMessageDAO.executeSingle(String) passes it to executeMessageSingle, so the result arrives as
 * a Single wrapping an Optional.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.database.model.MessageModel;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServerIdMessageSingleFunction extends Lambda<Single<MessageModel>> implements Function1<MessagingMessageDAO,
        Single<MessageModel>> {

    public final String messageServerId;

    @Override
    public final Single<MessageModel> invoke(MessagingMessageDAO dao) {
        return dao.getMessageFromServerIdSingle(this.messageServerId);
    }

    public ServerIdMessageSingleFunction(String messageServerId) {
        // Arity 1 matches invoke's single DAO argument.
        super(1);
        this.messageServerId = messageServerId;
    }
}
