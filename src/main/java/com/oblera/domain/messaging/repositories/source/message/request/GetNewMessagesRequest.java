/*
 * Fetches messages newer than a known message in an existing conversation. The caller supplies the
 * conversation, the last message id it holds and the user. execute hands these to
 * MessageApiRest.getConversationMessages together with a fixed query map. The type is always 3,
 * which sets these requests apart from initial loads (1) and older-page loads (2).
 */
package com.oblera.domain.messaging.repositories.source.message.request;

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult;
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest;

import java.util.Map;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class GetNewMessagesRequest implements GetMessageRequest {

    public final String conversationId;
    public final String lastMessageId;
    public final String userId;
    /**
     * Fixed in the initialiser rather than the constructor, so every instance reports 3.
     */
    public final int type = 3;

    @Override
    public int getType() {
        return type;
    }


    @Override
    public String getConversationId() {
        return conversationId;
    }

    public final String getLastMessageId() {
        return lastMessageId;
    }

    public final String getUserId() {
        return userId;
    }


    public GetNewMessagesRequest(String conversationId, String lastMessageId, String userId) {
        this.conversationId = conversationId;
        this.lastMessageId = lastMessageId;
        this.userId = userId;
    }


    /**
     * Paging starts at lastMessageId, sent as pageHash, with next and reverse both true. The
     * previous-page request uses the same keys with both set to false. A new map is built on each
     * call.
     */
    private final Map<String, String> getParameters() {
        return MapsKt.mapOf(
            new Pair<>("pageHash", this.lastMessageId),
            new Pair<>("next", "true"),
            new Pair<>("reverse", "true"),
            new Pair<>("expanded", "true"),
            new Pair<>("presenceStatus", "true"),
            new Pair<>("pageHash", this.lastMessageId)
        );
    }


    /**
     * The request is built on every call, so calling execute twice produces two independent
     * Observables.
     */
    @Override
    public Observable<ConversationMessagesApiResult> execute(MessageApiRest apiRest) {
        return apiRest.getConversationMessages(
            this.userId,
            getConversationId(),
            getParameters()
        );
    }
}
