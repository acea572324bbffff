package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson uses the implicit no-arg constructor, so a payload without "messages" gives an empty list
 * rather than null.
 */
public class ConversationMessagesApiResultList {
    @SerializedName("messages")
    public final List<MessageApiResult> messages = new ArrayList<>();

    public List<MessageApiResult> getMessages() {
        return messages;
    }
}
