/*
 * Does the same client-ID lookup as ClientIdMessageFunction. GetMessageDAO.executeAtomic(String)
 * runs it only for a non-null client ID and returns an empty Optional otherwise.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.database.model.MessageModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClientIdMessageLookup extends Lambda<MessageModel> implements Function1<MessagingMessageDAO, MessageModel> {

    public final String clientId;

    @Override
    public final MessageModel invoke(MessagingMessageDAO it) {
        return it.getMessageFromClientId(this.clientId);
    }

    public ClientIdMessageLookup(String clientId) {
        // The client ID may be stored here as null; the caller checks it first.
        super(1);
        this.clientId = clientId;
    }
}
