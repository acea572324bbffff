/*
 * Converts an Inbox into a DisplayInbox as an RxJava Function, so it can be used in map operators:
 * each conversation goes through DisplayConversationMapper in inbox order, and the inbox's hasNext
 * flag is copied unchanged.
 */
package com.oblera.domain.messaging;

import io.reactivex.functions.Function;

import com.oblera.domain.messaging.model.Conversation;
import com.oblera.domain.messaging.model.Inbox;

import java.util.ArrayList;
import java.util.List;

public class DisplayInboxMapper implements Function<Inbox, DisplayInbox> {

    private final DisplayConversationMapper displayConversationMapper;

    public DisplayInboxMapper(DisplayConversationMapper displayConversationMapper) {
        this.displayConversationMapper = displayConversationMapper;
    }

    @Override
    public DisplayInbox apply(Inbox inbox) {
        // There is one output per conversation, in the same order, and an empty inbox yields an
        // empty list.
        final List<DisplayConversation> displayConversations = new ArrayList<>();
        for (Conversation conversation : inbox.getConversations()) {
            displayConversations.add(displayConversationMapper.map(conversation));
        }
        return new DisplayInbox(displayConversations, inbox.hasNext());
    }
}
