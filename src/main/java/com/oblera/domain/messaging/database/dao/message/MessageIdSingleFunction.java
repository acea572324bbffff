/*
 * Wraps a numeric message ID into a function that returns the DAO's Single for that message, not
 * the model itself. GetMessageDAO.executeSingle(long) hands it to executeMessageSingle.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.database.model.MessageModel;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageIdSingleFunction extends Lambda<Single<MessageModel>> implements Function1<MessagingMessageDAO,
        Single<MessageModel>> {

    public final long messageId;

    @Override
    public final Single<MessageModel> invoke(MessagingMessageDAO dao) {
        return dao.getMessage(this.messageId);
    }

    public MessageIdSingleFunction(long messageId) {
        // Arity 1 matches invoke's single DAO argument.
        super(1);
        this.messageId = messageId;
    }
}
