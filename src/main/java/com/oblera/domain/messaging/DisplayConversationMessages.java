/*
 * One batch of a conversation's messages mapped for display, together with its conversation and a
 * flag for whether more messages remain.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.Message;

import java.util.List;

public class DisplayConversationMessages {

    private final DisplayConversation conversation;

    private final List<DisplayMessage> messages;

    private final boolean hasMore;

    /**
     * Messages-only form, with no conversation and hasMore false, so the conversation helpers in
     * DisplayConversationMessagesUtil return null or false for it.
     */
    public DisplayConversationMessages(List<Message> messages){
        this.messages = DisplayMessageMapper.mapMessages(messages);
        this.conversation = null;
        this.hasMore = false;
    }

    public DisplayConversationMessages(boolean hasMore, List<Message> messages, DisplayConversation conversation){
        this.hasMore = hasMore;
        this.conversation = conversation;
        this.messages = DisplayMessageMapper.mapMessages(messages);
    }

    public DisplayConversation getConversation() {
        return conversation;
    }

    public List<DisplayMessage> getMessages() {
        return messages;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
