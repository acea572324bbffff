/*
 * Finds the newest message that has a server id in the conversation a ConversationRequest names.
 * The whole lookup runs inside one call to atomicHandler. The outer query receives the dao, then
 * asks extractor to resolve the request into either a conversation-id lookup or an item-info
 * lookup, both bound to that same dao. Whatever the extractor returns is what the handler wraps in
 * Optional.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the newest message with a server ID in the requested conversation.
 */
public final class GetNewestMessageWithServerIdDAO
{
    /**
     * The only handler used here; it supplies the dao and wraps the query result.
     */
    public final AtomicDatabaseHandler atomicHandler;
    public final ConversationRequestExtractor extractor;

    public GetNewestMessageWithServerIdDAO(AtomicDatabaseHandler atomicHandler,
                                           ConversationRequestExtractor extractor)
    {
        if(atomicHandler == null) throw new NullPointerException("atomicHandler");
        if(extractor == null) throw new NullPointerException("extractor");

        this.atomicHandler = atomicHandler;
        this.extractor = extractor;
    }

    /**
     * Returns the message wrapped in Optional. The request is captured by the query object and is
     * not read until the handler invokes it.
     */
    public final Optional<MessageModel> executeAtomic(ConversationRequest request)
    {
        if(request == null) throw new NullPointerException("request");

        final class RequestMessageQuery
            extends Lambda<MessageModel>
            implements Function1<MessagingMessageDAO, MessageModel>
        {
            private final ConversationRequest request;

            RequestMessageQuery(ConversationRequest request)
            {
                super(1);
                this.request = request;
            }

            @Override
            public final MessageModel invoke(final MessagingMessageDAO dao)
            {
                if(dao == null) throw new NullPointerException("dao");

                // Each lookup stores the dao it was created with, so both branches query through
                // the dao the handler passed in.
                final class ServerIdLookup
                    extends Lambda<MessageModel>
                    implements Function1<String, MessageModel>
                {
                    private final MessagingMessageDAO dao;

                    ServerIdLookup(MessagingMessageDAO dao) {super(1); this.dao = dao;}
                    @Override
                    public final MessageModel invoke(String it)
                    {
                        if(it == null) throw new NullPointerException("it");
                        return dao.getNewestMessageWithServerIdFromConversationServerId(it);
                    }
                }

                final class InfoServerIdLookup
                    extends Lambda<MessageModel>
                    implements Function3<String, String, String, MessageModel>
                {
                    private final MessagingMessageDAO dao;

                    InfoServerIdLookup(MessagingMessageDAO dao) {super(3); this.dao = dao;}
                    @Override
                    public final MessageModel invoke(String itemType,
                                                     String itemId,
                                                     String partnerId)
                    {
                        // All three item values are checked before the dao call. A null aborts the
                        // lookup from inside the handler's execution.
                        if(itemType == null) throw new NullPointerException("itemType");
                        if(itemId == null) throw new NullPointerException("itemId");
                        if(partnerId == null) throw new NullPointerException("partnerId");
                        return dao.getNewestMessageWithServerIdFromConversationInfo(itemType, itemId, partnerId);
                    }
                }

                // The extractor's return value is used directly as the query result, so a null
                // message from the dao reaches the handler unchanged.
                return extractor.execute(request, ConversationRequestExtractor.Callback.Companion.create(new ServerIdLookup(dao), new InfoServerIdLookup(dao)));
            }
        }

        return atomicHandler.executeMessages(new RequestMessageQuery(request));
    }
}
