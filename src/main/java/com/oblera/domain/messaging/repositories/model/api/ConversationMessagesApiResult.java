/*
 * Gson model of one page of a conversation's messages: the conversation itself under
 * "conversationContext", the messages under "_embedded", and the nextParams and previousParams
 * strings, which are held unparsed.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

public class ConversationMessagesApiResult {

    @SerializedName("conversationContext")
    public final ConversationApiResult conversationApiResult;

    /**
     * The "_embedded" key holds the message list, and getMessages exposes it.
     */
    @SerializedName("_embedded")
    public final ConversationMessagesApiResultList conversationMessagesApiResultList;

    @SerializedName("nextParams")
    public final String nextParams;

    @SerializedName("previousParams")
    public final String previousParams;

    /**
     * The argument order puts next before previous, the reverse of InboxApiResult's constructor.
     */
    public ConversationMessagesApiResult(ConversationApiResult conversationApiResult,
                                         ConversationMessagesApiResultList conversationMessagesApiResultList,
                                         String nextParams, String previousParams) {
        this.conversationApiResult = conversationApiResult;
        this.conversationMessagesApiResultList = conversationMessagesApiResultList;
        this.nextParams = nextParams;
        this.previousParams = previousParams;
    }

    public ConversationApiResult getConversationApiResult() {
        return conversationApiResult;
    }

    public ConversationMessagesApiResultList getMessages() {
        return conversationMessagesApiResultList;
    }

    public String getNextParams() {
        return nextParams;
    }

    public String getPreviousParams() {
        return previousParams;
    }
}
