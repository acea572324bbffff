/*
 * Mapping step in ConsumerDatabaseHandler.executeConversation that turns the database emitted by
 * the single into its conversation DAO.
 */
package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.database.MessagingDatabase;
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO;

import io.reactivex.functions.Function;

public final class ConsumerDatabaseHandler$executeConversation$1 implements Function<MessagingDatabase, MessagingConversationDAO> {

    @Override
    public final MessagingConversationDAO apply(MessagingDatabase it)
    {
        // If this returns null, RxJava 2's map fails the stream, and the silent error consumer
        // swallows that failure.
        return it.getConversationDAO();
    }

    public static final ConsumerDatabaseHandler$executeConversation$1 INSTANCE =
            new ConsumerDatabaseHandler$executeConversation$1();
}
