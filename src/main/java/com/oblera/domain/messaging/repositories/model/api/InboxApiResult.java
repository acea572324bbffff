/*
 * Gson model of an inbox page: the conversation list under "_embedded", plus previousParams and
 * nextParams strings read from keys of the same names, since those fields carry no annotation.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

public class InboxApiResult {
    @SerializedName("_embedded")
    public final ConversationApiResultList conversationApiResultList;
    public final String previousParams;
    public final String nextParams;

    /**
     * Takes previous before next, unlike ConversationMessagesApiResult.
     */
    public InboxApiResult(ConversationApiResultList conversationApiResultList,
                          String previousParams, String nextParams) {
        this.conversationApiResultList = conversationApiResultList;
        this.previousParams = previousParams;
        this.nextParams = nextParams;
    }

    public ConversationApiResultList getConversationApiResultList() {
        return conversationApiResultList;
    }

    public String getNextParams() {
        return nextParams;
    }

    public String getPreviousParams() {
        return previousParams;
    }
}
