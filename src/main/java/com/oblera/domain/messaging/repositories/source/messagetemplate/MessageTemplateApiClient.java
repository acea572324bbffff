/*
 * Fetches message templates over the followups REST endpoint and turns each API result into a list
 * of MessageTemplate. getMessageTemplateList unpacks the MessageTemplateRequest into path and
 * query arguments. It then maps every emitted MessageTemplateListApiResult through
 * MessageTemplateListApiMapper, passing the request's message id along. closeSession and
 * populateMessageTemplateList simply forward to the interface's DefaultImpls helpers. The populate
 * helper does nothing.
 */
package com.oblera.domain.messaging.repositories.source.messagetemplate;

import com.oblera.domain.messaging.model.MessageTemplate;
import com.oblera.domain.messaging.model.MessageTemplateRequest;
import com.oblera.domain.messaging.repositories.mapper.MessageTemplateListApiMapper;
import com.oblera.domain.messaging.repositories.model.api.MessageTemplateListApiResult;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class MessageTemplateApiClient implements MessageTemplateDataSource {


    public final MessageTemplateApiRest messageTemplateApiRest;
    public final MessageTemplateListApiMapper messageTemplateListApiMapper;

    public MessageTemplateApiClient(MessageTemplateApiRest messageTemplateApiRest, MessageTemplateListApiMapper messageTemplateListApiMapper) {
        this.messageTemplateApiRest = messageTemplateApiRest;
        this.messageTemplateListApiMapper = messageTemplateListApiMapper;
    }

    @Override
    public void closeSession() {
        // Forwards to the shared helper, which in turn calls CloseSession.DefaultImpls.
        MessageTemplateDataSource.DefaultImpls.closeSession(this);
    }

    @Override
    public void populateMessageTemplateList(List<MessageTemplate> messageTemplateList, String conversationId) {
        // The forwarded helper is empty, so this client ignores the list and the conversation id.
        MessageTemplateDataSource.DefaultImpls.populateMessageTemplateList(this, messageTemplateList, conversationId);
    }


    /**
     * Overrides the interface default, which emits nothing, so this source actually hits the
     * network. The parameter is declared final because the anonymous Function below captures it.
     */
    @Override
    public Observable<List<MessageTemplate>> getMessageTemplateList(
        final String userId,
        final MessageTemplateRequest messageTemplateRequest
    ) {
        Observable<List<MessageTemplate>> map =
            this
                .messageTemplateApiRest
                .getMessageTemplateList(
                    userId,
                    messageTemplateRequest.getConversationId(),
                    messageTemplateRequest.getMessageId(),
                    messageTemplateRequest.getLanguage(),
                    messageTemplateRequest.getTemplateId()
                ).map(new Function<MessageTemplateListApiResult, List<MessageTemplate>>() {

                @Override
                public final List<MessageTemplate> apply(MessageTemplateListApiResult messageTemplateApiRest) {
                    return MessageTemplateApiClient
                        .this
                        .messageTemplateListApiMapper
                        .apply(
                            messageTemplateApiRest,
                            messageTemplateRequest.getMessageId()
                        );
                }
            });
        return map;
    }
}
