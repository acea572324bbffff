/*
 * Asks a MessagingMessageDAO for the last message date of one conversation.
 * GetMessageDAO.lastMessageDate runs it through the atomic handler and turns an absent result into
 * 0.
 */
package com.oblera.domain.messaging.database.dao.message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LastMessageDateFunction extends Lambda<Long>
        implements Function1<MessagingMessageDAO, Long> {

    public final long conversationId;

    @Override
    public final Long invoke(MessagingMessageDAO dao) {
        return dao.getLastMessageDateFromConversationId(this.conversationId);
    }

    public LastMessageDateFunction(long conversationId) {
        // Arity 1 matches invoke's single DAO argument.
        super(1);
        this.conversationId = conversationId;
    }
}
