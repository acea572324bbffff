package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * The item a conversation is about, as returned by the API.
 */
public class ConversationItemApiResult {

    @SerializedName("type")
    public final String type;

    @SerializedName("id")
    public final String id;

    public ConversationItemApiResult(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
