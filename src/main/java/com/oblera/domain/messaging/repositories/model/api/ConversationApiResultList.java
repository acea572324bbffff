/*
 * Gson wrapper for the "conversations" array. Because the field starts as an empty ArrayList, a
 * missing key yields an empty list, not null.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConversationApiResultList {
    @SerializedName("conversations")
    public final List<ConversationApiResult> conversationApiResults = new ArrayList<>();

    public List<ConversationApiResult> getConversationApiResults() {
        return conversationApiResults;
    }
}
