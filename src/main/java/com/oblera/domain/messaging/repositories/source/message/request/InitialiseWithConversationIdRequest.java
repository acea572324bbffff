/*
 * Loads the first page of an existing conversation by its id. The parameter map carries no
 * pageHash, next flag or paging anchor, only expanded, reverse=false and presenceStatus. The type
 * is 1, which it shares with the item-and-partner initial load.
 */
package com.oblera.domain.messaging.repositories.source.message.request;

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult;
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest;

import java.util.Map;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class InitialiseWithConversationIdRequest implements GetMessageRequest {
    public final String conversationId;
    public final String userId;
    /**
     * Assigned in the constructor and always 1, so getType alone cannot tell this request from the
     * item-and-partner variant.
     */
    public final int type;

    @Override
    public int getType() {
        return this.type;
    }

    public final String getUserId() {
        return this.userId;
    }


    public InitialiseWithConversationIdRequest(String conversationId, String userId) {
        this.type = 1;
        this.conversationId = conversationId;
        this.userId = userId;
    }


    /**
     * Has no pageHash key, so the request carries no message anchor.
     */
    private final Map<String, String> getToParameters() {
        return MapsKt.mapOf(
            new Pair<>("expanded", "true"),
            new Pair<>("reverse", "false"),
            new Pair<>("presenceStatus", "true")
        );
    }

    @Override
    public Observable<ConversationMessagesApiResult> execute(MessageApiRest apiRest) {
        Observable<ConversationMessagesApiResult> conversationMessages =
            apiRest.getConversationMessages(
                this.userId,
                getConversationId(),
                getToParameters()
            );
        return conversationMessages;
    }

    @Override
    public String getConversationId() {
        return this.conversationId;
    }
}
