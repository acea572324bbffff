/*
 * Stores a message, updating the existing row when one with the same client id exists and
 * inserting it otherwise. Both public entry points build the same query object and differ only in
 * the handler: atomicDatabaseHandler returns an Optional directly, while singleDatabaseHandler
 * returns a Single of Optional. On the insert path only, the shared upsert helper also moves the
 * message's conversation from initialized status 2 back to 0 through a separate atomic
 * conversation call.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.utils.Mockable;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Mockable
public class InsertMessageDAO
{
    public final AtomicDatabaseHandler atomicDatabaseHandler;
    public final SingleDatabaseHandler singleDatabaseHandler;

    public InsertMessageDAO(final AtomicDatabaseHandler atomicDatabaseHandler,
                            final SingleDatabaseHandler singleDatabaseHandler)
    {
        if(atomicDatabaseHandler == null) throw new NullPointerException("atomicDatabaseHandler");
        if(singleDatabaseHandler == null) throw new NullPointerException("singleDatabaseHandler");
        this.atomicDatabaseHandler = atomicDatabaseHandler;
        this.singleDatabaseHandler = singleDatabaseHandler;
    }

    /**
     * Runs the upsert through the atomic handler. If the given model matches a stored client id,
     * its id is overwritten.
     */
    public Optional<MessageModel> executeAtomic(final MessageModel messageModel)
    {
        if(messageModel == null) throw new NullPointerException("messageModel");
        final class MessageUpsert
            extends Lambda<MessageModel>
            implements Function1<MessagingMessageDAO, MessageModel>
        {
            private final MessageModel messageModel;

            MessageUpsert(final MessageModel messageModel) {super(1); this.messageModel = messageModel;}
            @Override
            public final MessageModel invoke(MessagingMessageDAO dao)
            {
                if(dao == null) throw new NullPointerException("dao");
                return insertOrUpdateMessage$messagingagent_release(messageModel, dao);
            }
        }

        return atomicDatabaseHandler.executeMessages(new MessageUpsert(messageModel));
    }

    /**
     * Same upsert as executeAtomic, but deferred into a Single by the single handler.
     */
    public Single<Optional<MessageModel>> executeSingle(final MessageModel messageModel)
    {
        if(messageModel == null) throw new NullPointerException("messageModel");
        final class MessageUpsert
            extends Lambda<MessageModel>
            implements Function1<MessagingMessageDAO, MessageModel>
        {
            private final MessageModel messageModel;

            MessageUpsert(final MessageModel messageModel) {super(1); this.messageModel = messageModel;}
            @Override
            public final MessageModel invoke(MessagingMessageDAO databaseDAO)
            {
                if(databaseDAO == null) throw new NullPointerException("databaseDAO");
                return insertOrUpdateMessage$messagingagent_release(messageModel, databaseDAO);
            }
        }

        return singleDatabaseHandler.executeMessage(new MessageUpsert(messageModel));
    }

    /**
     * Upserts messageModel using the supplied dao and returns the message as read back from
     * storage, not the model that was passed in.
     */
    public MessageModel insertOrUpdateMessage$messagingagent_release(final MessageModel messageModel,
                                                  final MessagingMessageDAO dao)
    {
        if(messageModel == null) throw new NullPointerException("messageModel");
        if(dao == null) throw new NullPointerException("dao");
        // A message whose client id is already stored updates that message; otherwise it is inserted.

        final String clientId = messageModel.getClientId();
        final MessageModel tmpMessage;

        // The assignment inside the condition means the lookup is skipped when clientId is null,
        // so a message without a client id is always inserted.
        if (clientId != null && ((tmpMessage = dao.getMessageFromClientId(clientId)) != null))
        {
            final MessageModel updatedMessage = tmpMessage;
            // Copying the stored id onto the incoming model makes updateMessage target the
            // existing row.
            messageModel.setId(updatedMessage.getId());
            dao.updateMessage(messageModel);
            final MessageModel storedMessage = dao.getMessageAtomic(updatedMessage.getId());
            // If the row cannot be read back after the update, the method falls through to the
            // insert path below, with the model still carrying the existing id, and then runs the
            // conversation reset.
            if (storedMessage != null)
            {
                return storedMessage;
            }
        }

        // insertMessage returns the new row id, which is read back at once. The returned message
        // is whatever getMessageAtomic gives for that id.
        final MessageModel message = dao.getMessageAtomic(dao.insertMessage(messageModel));

        final class ConversationStatusReset
            extends Lambda<ConversationModel>
            implements Function1<MessagingConversationDAO, ConversationModel>
        {
            private final MessageModel messageModel;

            ConversationStatusReset(MessageModel messageModel) {super(1); this.messageModel = messageModel;}
            @Override
            public final ConversationModel invoke(MessagingConversationDAO conversationDAO)
            {
                if(conversationDAO == null) throw new NullPointerException("conversationDAO");
                // Looks up the conversation by the message's conversation field. A missing
                // conversation is returned as null and nothing is changed.
                final ConversationModel conversation = conversationDAO.getConversation(messageModel.getConversation());

                if (conversation != null)
                {
                    // Conversation in initialized status 2 is set back to 0.
                    if (conversation.getInitializedStatus() == 2)
                    {
                        conversation.setInitializedStatus(0);
                        conversationDAO.updateConversation(conversation);
                    }
                }

                return conversation;
            }
        }

        // Runs after the message insert, and its return value is ignored; only the message is
        // returned.
        atomicDatabaseHandler.executeConversation(new ConversationStatusReset(messageModel));
        return message;
    }
}
