/*
 * Contract for one message fetch: each request performs its own API call through execute and
 * reports a numeric type and the conversation id it targets.
 */
package com.oblera.domain.messaging.repositories.source.message.request;

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult;
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest;

import io.reactivex.Observable;

public interface GetMessageRequest {
    Observable<ConversationMessagesApiResult> execute(MessageApiRest apiRest);

    int getType();

    String getConversationId();
}
