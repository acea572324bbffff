/*
 * Loads the first page of a conversation that has no id yet, identified instead by item type, item
 * id and partner. execute calls a different MessageApiRest.getConversationMessages overload, one
 * that takes these three values in place of a conversation id, and sends the same query map as the
 * id-based initial load. The type is 1.
 */
package com.oblera.domain.messaging.repositories.source.message.request;

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult;
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest;

import java.util.Map;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class InitialiseWithConversationInfoRequest implements GetMessageRequest {
    public final String itemType;
    public final String itemId;
    public final String partnerId;
    public final String userId;
    public final int type;
    /**
     * Never reassigned after the constructor, so the id from the API result is not stored here.
     */
    public final String conversationId;

    @Override
    public int getType() {
        return this.type;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final String getUserId() {
        return this.userId;
    }


    public InitialiseWithConversationInfoRequest(String itemType, String itemId, String partnerId, String userId) {
        this.itemType = itemType;
        this.itemId = itemId;
        this.partnerId = partnerId;
        this.userId = userId;
        this.type = 1;
        // No conversation exists yet; it is identified by item and partner instead.
        this.conversationId = "";
    }


    /**
     * Identical to the map in InitialiseWithConversationIdRequest: expanded, reverse=false and
     * presenceStatus, with no paging anchor.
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
        // conversationId plays no part here. The overload is chosen by its argument list: the user
        // followed by itemType, itemId and partnerId.
        Observable<ConversationMessagesApiResult> map =
            apiRest.getConversationMessages(
                this.userId,
                this.itemType,
                this.itemId,
                this.partnerId,
                getToParameters()
            );
        return map;
    }

    /**
     * Returns the value fixed in the constructor, whatever the API later returns.
     */
    @Override
    public String getConversationId() {
        return this.conversationId;
    }
}
