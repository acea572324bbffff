/*
 * Reads lists of messages for a conversation in three shapes: a live Flowable stream, a blocking
 * one-time list, and a Single of messages in idle statuses. Each public method wraps a
 * MessagingMessageDAO call in a small Kotlin Lambda object and hands it to one of three database
 * handlers. The handler supplies the dao and wraps the result in Optional. The streaming and idle
 * methods take a ConversationRequest and give requestExtractor two callbacks, one taking a
 * conversation id and one taking item type, item id and partner id, so one request can resolve to
 * either query form. The blocking overloads skip the extractor and query by a numeric or server
 * conversation id directly.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.base.Function3;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor;
import com.oblera.domain.messaging.repositories.source.FlowableOptionalExtractorCallback;

import androidx.arch.core.util.Function;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GetMessagesListDAO
{
    /**
     * Receives both callbacks for a request in execute and getIdleMessages, and the value it
     * returns is returned to the caller unchanged.
     */
    public final ConversationRequestExtractor requestExtractor;
    /**
     * Backs execute only.
     */
    public final FlowableDatabaseHandler flowableDatabaseHandler;
    /**
     * Backs both executeAtomic overloads.
     */
    public final AtomicDatabaseHandler atomicDatabaseHandler;
    /**
     * Backs getIdleMessages only.
     */
    public final SingleDatabaseHandler singleDatabaseHandler;

    public GetMessagesListDAO(FlowableDatabaseHandler flowableDatabaseHandler,
                              AtomicDatabaseHandler atomicDatabaseHandler,
                              SingleDatabaseHandler singleDatabaseHandler,
                              ConversationRequestExtractor requestExtractor)
    {
        // All four collaborators are required. A null fails fast here, with the parameter name as
        // the message, instead of later inside a query.
        if(flowableDatabaseHandler == null) throw new NullPointerException("flowableDatabaseHandler");
        if(atomicDatabaseHandler == null) throw new NullPointerException("atomicDatabaseHandler");
        if(singleDatabaseHandler == null) throw new NullPointerException("singleDatabaseHandler");
        if(requestExtractor == null) throw new NullPointerException("requestExtractor");

        this.flowableDatabaseHandler = flowableDatabaseHandler;
        this.atomicDatabaseHandler = atomicDatabaseHandler;
        this.singleDatabaseHandler = singleDatabaseHandler;
        this.requestExtractor = requestExtractor;
    }

    /**
     * Returns a stream of message lists for the request. Nothing is queried at this point: the
     * callback pair is built and passed to requestExtractor, and the dao query runs only when the
     * handler invokes the wrapped Lambda.
     */
    public final Flowable<Optional<List<MessageModel>>> execute(ConversationRequest request)
    {
        if(request == null) throw new NullPointerException("request");

        // Wraps the conversation-id query as a one-argument function over the dao; super(1) gives
        // the Lambda an arity of one parameter.
        final class ConversationIdMessagesQuery
            extends Lambda<Flowable<List<MessageModel>>>
            implements Function1<MessagingMessageDAO, Flowable<List<MessageModel>>>
        {
            private final String conversationId;
            ConversationIdMessagesQuery(String conversationId) {super(1); this.conversationId = conversationId;}
            @Override
            public final Flowable<List<MessageModel>> invoke(MessagingMessageDAO dao)
            {
                if (dao == null) throw new NullPointerException("dao");
                // The callback below passes conversationId through without a null check, so a null
                // id only fails here, when the handler runs the query and Intrinsics throws.
                Intrinsics.checkExpressionValueIsNotNull(conversationId,"conversationId");
                return dao.getMessagesFromConversationIdFlowable(conversationId);
            }
        }

        // Holds the three item-info values. It does no null checks of its own because the
        // Function3 callback below checks all three before building it.
        final class InfoMessagesQuery
            extends Lambda<Flowable<List<MessageModel>>>
            implements Function1<MessagingMessageDAO, Flowable<List<MessageModel>>>
        {
            private final String itemType;
            private final String itemId;
            private final String partnerId;

            InfoMessagesQuery(String itemType,
                              String itemId,
                              String partnerId)          {super(1); this.itemType = itemType; this.itemId = itemId; this.partnerId = partnerId;}
            @Override
            public final Flowable<List<MessageModel>> invoke(MessagingMessageDAO dao)
            {
                if(dao == null) throw new NullPointerException("dao");
                return dao.getMessagesFromConversationInfoFlowable(itemType,itemId,partnerId);
            }
        }

        // Both callbacks go into one FlowableOptionalExtractorCallback. Whichever one the
        // extractor invokes decides whether the stream is keyed by conversation id or by item
        // type, item id and partner id.
        return requestExtractor.execute(request, FlowableOptionalExtractorCallback.Companion.create(new Function<String, Flowable<Optional<List<MessageModel>>>>()
        {
            @Override
            public final Flowable<Optional<List<MessageModel>>> apply(String conversationId)
            {
                return flowableDatabaseHandler.executeMessage(new ConversationIdMessagesQuery(conversationId));
            }
        },new Function3<String, String, String, Flowable<Optional<List<MessageModel>>>>()
        {
            @Override
            public final Flowable<Optional<List<MessageModel>>> apply(String itemType,
                                                                      String itemId,
                                                                      String partnerId)
            {
                // Null item values fail here, before any query object is built or any handler is
                // called.
                if(itemType == null) throw new NullPointerException("itemType");
                if(itemId == null) throw new NullPointerException("itemId");
                if(partnerId == null) throw new NullPointerException("partnerId");
                return flowableDatabaseHandler.executeMessage(new InfoMessagesQuery(itemType,itemId,partnerId));
            }
        }));
    }

    /**
     * Blocking lookup by the numeric conversation id. No request extraction is involved, and the
     * primitive parameter needs no null check.
     */
    public final Optional<List<MessageModel>> executeAtomic(long conversationId)
    {
        final class IdMessagesQuery
            extends Lambda<List<MessageModel>>
            implements Function1<MessagingMessageDAO, List<MessageModel>>
        {
            private final long conversationId;

            IdMessagesQuery(long conversationId)    {super(1); this.conversationId = conversationId;}

            @Override
            public final List<MessageModel> invoke(MessagingMessageDAO dao)
            {
                if(dao == null) throw new NullPointerException("dao");
                return (dao.getMessagesFromConversationId(conversationId));
            }
        }

        // The atomic handler runs the query and returns its list wrapped in Optional.
        return atomicDatabaseHandler.executeMessages(new IdMessagesQuery(conversationId));
    }

    /**
     * Same as the numeric overload, but keyed by the conversation's server id string, which must
     * not be null.
     */
    public final Optional<List<MessageModel>> executeAtomic(String conversationServerId)
    {
        if(conversationServerId == null) throw new NullPointerException("conversationServerId");

        final class ServerIdMessagesQuery
            extends Lambda<List<MessageModel>>
            implements Function1<MessagingMessageDAO, List<MessageModel>>
        {
            private final String conversationServerId;

            ServerIdMessagesQuery(String conversationServerId)  {super(1);this.conversationServerId = conversationServerId;}

            @Override
            public final List<MessageModel> invoke(MessagingMessageDAO dao)
            {
                if(dao == null) throw new NullPointerException("dao");
                return dao.getMessagesFromConversationServerId(conversationServerId);
            }
        }

        return atomicDatabaseHandler.executeMessages(new ServerIdMessagesQuery(conversationServerId));
    }

    /**
     * Returns a Single holding the messages for the request that match the statuses in
     * GetMessagesListDAOKt.IDLE_MESSAGE_STATUS. It resolves the request through requestExtractor
     * like execute does, but uses Kotlin function objects and singleDatabaseHandler.
     */
    public final Single<Optional<List<MessageModel>>> getIdleMessages(final ConversationRequest request)
    {

        if(request == null) throw new NullPointerException("request");

        final class ConversationIdleQuery
            extends Lambda<Single<List<MessageModel>>>
            implements Function1<MessagingMessageDAO, Single<List<MessageModel>>>
        {
            private final String conversationId;

            ConversationIdleQuery(String conversationId) {super(1); this.conversationId = conversationId;}

            @Override
            public final Single<List<MessageModel>> invoke(MessagingMessageDAO dao)
            {
                if(dao == null) throw new NullPointerException("dao");
                // Both idle queries pass the same status array, so changing its contents changes
                // which messages count as idle for both request forms.
                return dao.getIdleMessages(conversationId, GetMessagesListDAOKt.IDLE_MESSAGE_STATUS);
            }
        }

        final class InfoIdleQuery
            extends Lambda<Single<List<MessageModel>>>
            implements Function1<MessagingMessageDAO, Single<List<MessageModel>>>
        {
            private final String itemType;
            private final String itemId;
            private final String partnerId;

            InfoIdleQuery(String itemType,
                          String itemId,
                          String partnerId)             {super(1); this.itemType = itemType; this.itemId = itemId; this.partnerId = partnerId;}

            @Override
            public final Single<List<MessageModel>> invoke(MessagingMessageDAO dao)
            {
                if(dao == null) throw new NullPointerException("dao");
                return dao.getIdleMessages(itemType, itemId, partnerId, GetMessagesListDAOKt.IDLE_MESSAGE_STATUS);
            }
        }

        // Adapter from a conversation id to the handler call. Unlike the matching path in execute,
        // it rejects a null id before building the query.
        final class ConversationIdleMessages
            extends Lambda<Single<Optional<List<MessageModel>>>>
            implements Function1<String, Single<Optional<List<MessageModel>>>>
        {
            ConversationIdleMessages() {super(1);}

            @Override
            public final Single<Optional<List<MessageModel>>> invoke(String conversationId)
            {
                if(conversationId == null) throw new NullPointerException("conversationId");
                return singleDatabaseHandler.executeMessageSingle(new ConversationIdleQuery(conversationId));
            }
        }

        // Three-argument adapter for the item-info form; super(3) gives the Lambda an arity of
        // three.
        final class InfoIdleMessages
            extends Lambda<Single<Optional<List<MessageModel>>>>
            implements kotlin.jvm.functions.Function3<String, String, String, Single<Optional<List<MessageModel>>>>
        {
            InfoIdleMessages() {super(3);}

            @Override public final Single<Optional<List<MessageModel>>> invoke(String itemType, String itemId, String partnerId)
            {
                if(itemType == null) throw new NullPointerException("itemType");
                if(itemId == null) throw new NullPointerException("itemId");
                if(partnerId == null) throw new NullPointerException("partnerId");
                return singleDatabaseHandler.executeMessageSingle(new InfoIdleQuery(itemType, itemId, partnerId));
            }
        }

        // Both adapters go to ConversationRequestExtractor.Callback instead of the flowable
        // callback factory that execute uses.
        return requestExtractor.execute(request, ConversationRequestExtractor.Callback.Companion.create(new ConversationIdleMessages(), new InfoIdleMessages()));
    }
}
