/*
 * Fetches the page of messages older than a given message in an existing conversation. execute
 * passes the user, the conversation and a paging map to MessageApiRest.getConversationMessages,
 * then logs the parameters through Timber. The type is always 2.
 */
package com.oblera.domain.messaging.repositories.source.message.request;

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult;
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest;

import java.util.Map;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import timber.log.Timber;

public final class GetPreviousMessageRequest implements GetMessageRequest {
    public final String userId;
    public final String conversationId;
    public final String oldestMessageId;
    public final int type;

    @Override
    public int getType() {
        return this.type;
    }

    public final String getUserId() {
        return this.userId;
    }


    public final String getOldestMessageId() {
        return this.oldestMessageId;
    }



    public GetPreviousMessageRequest(String userId, String conversationId, String oldestMessageId) {
        this.type = 2;
        this.userId = userId;
        this.conversationId = conversationId;
        this.oldestMessageId = oldestMessageId;
    }

    /**
     * oldestMessageId is sent as pageHash with next and reverse both false. This mirrors the
     * newer-messages request, which sets both to true.
     */
    private final Map<String, String> getToParameters() {
        return MapsKt.mapOf(
            new Pair<>("pageHash", this.oldestMessageId),
            new Pair<>("next", "false"),
            new Pair<>("reverse", "false"),
            new Pair<>("expanded", "true"),
            new Pair<>("presenceStatus", "true")
        );
    }

    @Override
    public Observable<ConversationMessagesApiResult> execute(MessageApiRest apiRest) {
        Observable<ConversationMessagesApiResult> map = apiRest.getConversationMessages(
            this.userId,
            getConversationId(),
            getToParameters()
        );
        // Runs when execute is called, whether or not the returned Observable is ever subscribed.
        // getToParameters builds a second map here, equal to the one passed above.
        Timber.d("conversationId " + getConversationId() + " user " + this.userId + " to " + getToParameters(), new Object[0]);
        return map;
    }

    @Override
    public String getConversationId() {
        return this.conversationId;
    }
}
