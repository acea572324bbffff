package com.oblera.domain.messaging.repositories.model.dto;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.model.api.ConversationResult;

import java.util.List;

/**
 * One page of messages together with the conversation they belong to. The conversation may be
 * null when the server answered without one; oldestMessageId is null when there is no older page.
 */
@AutoValue
public abstract class ConversationMessagesDTO {

    public static ConversationMessagesDTO create(List<MessageModel> messages,
                                                 ConversationResult conversationResult,
                                                 boolean storeOldestMessageId,
                                                 String oldestMessageId) {
        return new AutoValue_ConversationMessagesDTO(messages, conversationResult,
                storeOldestMessageId, oldestMessageId);
    }

    public abstract List<MessageModel> messages();

    public abstract ConversationResult conversationResult();

    /**
     * Whether oldestMessageId is to be stored as the marker of the previous page.
     */
    public abstract boolean storeOldestMessageId();

    public abstract String oldestMessageId();
}
