/*
 * Turns a followups response plus the id of an analyzed message into domain MessageTemplate
 * objects, one per result and in response order. Each template's type string goes through
 * MessageTemplateTypeApiMapper, and every template gets the same analyzedMessageId and its own
 * zero-based position. As an RxJava BiFunction it can combine two streams, and a null result list
 * yields an empty list.
 */
package com.oblera.domain.messaging.repositories.mapper;

import kotlin.collections.CollectionsKt;

import com.oblera.domain.messaging.model.MessageTemplate;
import com.oblera.domain.messaging.repositories.model.api.MessageTemplateApiResult;
import com.oblera.domain.messaging.repositories.model.api.MessageTemplateListApiResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.BiFunction;

import kotlin.collections.EmptyList;

public final class MessageTemplateListApiMapper
        implements BiFunction<MessageTemplateListApiResult, String, List<? extends MessageTemplate>> {

    public final MessageTemplateTypeApiMapper messageTemplateTypeApiMapper;

    public MessageTemplateListApiMapper(MessageTemplateTypeApiMapper messageTemplateTypeApiMapper) {
        this.messageTemplateTypeApiMapper = messageTemplateTypeApiMapper;
    }

    @Override
    public List<MessageTemplate> apply(MessageTemplateListApiResult messageTemplateApiResult, String analyzedMessageId) {
        Iterable<MessageTemplateApiResult> results = messageTemplateApiResult.getResults();
        List<MessageTemplate> followups;
        if (results != null) {
            // Presizes to the collection's size when the results are a Collection, and to 10
            // otherwise.
            followups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
            // Position within the response: three results get 0, 1 and 2.
            int index = 0;
            for (MessageTemplateApiResult templateApiResult : results) {
                followups.add(new MessageTemplate(
                    templateApiResult.getId(),
                    templateApiResult.getText(),
                    messageTemplateTypeApiMapper.execute(templateApiResult.getType()),
                    templateApiResult.getTrackingData(),
                    analyzedMessageId,
                    index++));
            }
        } else {
            // A missing followups key gives Kotlin's shared empty list instead of a new ArrayList.
            followups = (List) EmptyList.INSTANCE;
        }
        return followups;
    }
}
