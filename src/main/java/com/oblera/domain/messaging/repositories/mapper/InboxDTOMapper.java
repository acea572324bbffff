/*
 * Turns an inbox API result into an InboxDTO. It first checks that the result, its conversation
 * list and its nav context are all non-null, and throws an IllegalArgumentException naming
 * whichever one is missing. It then maps each conversation, in order, through
 * ConversationDTOMapper and the nav context through NavContextDTOMapper. Every InboxDTO it builds
 * is marked as fresh.
 */
package com.oblera.domain.messaging.repositories.mapper;

import io.reactivex.functions.Function;

import com.oblera.domain.messaging.repositories.model.api.ConversationApiResult;
import com.oblera.domain.messaging.repositories.model.api.InboxApiResult;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.InboxDTO;
import com.oblera.domain.messaging.repositories.model.dto.NavContextDTO;

import java.util.ArrayList;
import java.util.List;

public class InboxDTOMapper implements Function<InboxApiResult, InboxDTO> {

    private static final boolean IS_FRESH = true;

    @Override
    public InboxDTO apply(final InboxApiResult inboxApiResult) {

        if (inboxApiResult == null) {
            throw new IllegalArgumentException("the inboxApiResult cannot be null");
        }
        if (inboxApiResult.getConversationApiResults() == null) {
            throw new IllegalArgumentException("the list of conversations cannot be null");
        }
        if (inboxApiResult.getNavContextApiResult() == null) {
            throw new IllegalArgumentException("the Nav Context cannot be null");
        }

        final List<ConversationApiResult> apiResults = inboxApiResult.getConversationApiResults();
        final List<ConversationDTO> conversations = new ArrayList<ConversationDTO>();

        // Entries are not filtered here. A conversation with an empty id turns into
        // ConversationDTO.EMPTY in the list, and a null entry makes ConversationDTOMapper throw,
        // which aborts the whole inbox.
        for (final ConversationApiResult apiResult : apiResults) {

            conversations.add(ConversationDTOMapper.map(apiResult));
        }

        final NavContextDTO navContextDTO = NavContextDTOMapper.map(inboxApiResult.getNavContextApiResult());

        return new InboxDTO(
                conversations,
                navContextDTO,
                IS_FRESH
        );
    }
}
