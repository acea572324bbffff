/*
 * Applies the conversation combiner to each conversation of an inbox and returns the same
 * InboxDTO. The results are discarded because the combiner changes each ConversationDTO in place.
 * A null conversation list makes the loop throw NullPointerException.
 */
package com.oblera.domain.messaging.utils;

import io.reactivex.functions.Function;

import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.InboxDTO;

import java.util.List;

public class InboxRealTimeStatusCombiner implements Function<InboxDTO, InboxDTO> {
    private final ConversationRealTimeStatusCombiner conversationCombiner;

    public InboxRealTimeStatusCombiner(ConversationRealTimeStatusCombiner conversationCombiner) {
        this.conversationCombiner = conversationCombiner;
    }

    @Override
    public InboxDTO apply(InboxDTO inboxDTO) {
        List<ConversationDTO> conversations = inboxDTO.getConversations();
        for (ConversationDTO conserv : conversations) {
            conversationCombiner.apply(conserv);
        }
        return inboxDTO;
    }
}
