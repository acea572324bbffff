/*
 * Turns the result of creating a conversation into a ConversationMessagesDTO, mapping any messages
 * the server returned with it. Only the first result in the list is used; the MessageModel from
 * the request pair goes to MessagesListApiMapper together with the returned messages, and the
 * ConversationRequest half of the pair is not read.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.model.api.ConversationResult;
import com.oblera.domain.messaging.repositories.model.api.CreateConversationApiResult;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.List;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class CreateConversationApiMapper implements BiFunction<List<? extends ConversationResult>,
        Pair<MessageModel, ConversationRequest>, ConversationMessagesDTO> {

    public final MessagesListApiMapper messagesApiMapper;

    public CreateConversationApiMapper(MessagesListApiMapper messagesApiMapper) {

        this.messagesApiMapper = messagesApiMapper;
    }

    @Override
    public ConversationMessagesDTO apply(List<? extends ConversationResult> conversationResultList,
                                         Pair<MessageModel, ConversationRequest> pair) {

        // Null when the list is empty, which leaves the message list empty and hands a null result
        // to the DTO.
        ConversationResult conversationResult = CollectionsKt.firstOrNull(conversationResultList);

        List<MessageModel> messageModelList = EmptyList.INSTANCE;
        // Other ConversationResult subtypes carry no messages here, so they also yield an empty
        // list.
        if (MessagingExtensionsKt.isNotNull(conversationResult) &&
                conversationResult instanceof CreateConversationApiResult) {

            CreateConversationApiResult apiResult = (CreateConversationApiResult)conversationResult;
            if (MessagingExtensionsKt.isNotNull(apiResult.getConversationMessagesApiResultList())) {

                messageModelList = messagesApiMapper.apply(
                        apiResult.getConversationMessagesApiResultList().messages,
                        pair.getFirst());
            }
        }

        // The last two arguments are always false and null.
        return ConversationMessagesDTO.create(messageModelList, conversationResult, false, null);
    }
}
