/*
 * Makes a ConversationDTO for a conversation that has just been created, using the create request
 * together with the server's reply. The partner id, subject and conversation item are read once
 * from the CreateConversationData in the constructor. After that, apply adds the id and message
 * URI that the server returns. Anything the server does not return gets a fixed default: no
 * partner name, no profile images, zero unseen messages and an undefined realtime context.
 */
package com.oblera.domain.messaging.repositories.mapper;

import io.reactivex.functions.Function;

import com.oblera.domain.messaging.model.ConversationItem;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.repositories.model.api.CreateConversationResult;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.ConversationItemDTO;
import com.oblera.domain.messaging.repositories.model.dto.RealTimeContextDTO;

import java.util.Date;

public class CreateConversationMapper implements Function<CreateConversationResult, ConversationDTO> {

    private static final String NO_PARTNER_NAME = null;
    private static final String NO_PROFILE_IMAGE = null;
    private static final int ZERO_UNSEEN_MESSAGES = 0;

    private final String partnerId;
    private final String subject;
    private final ConversationItem conversationItem;


    /**
     * The constructor reads createData's partner straight away, so a null partner makes it throw
     * before any mapping takes place.
     */
    public CreateConversationMapper(CreateConversationData createData) {
        this.partnerId = createData.getPartner().getId();
        this.subject = createData.getSubject();
        this.conversationItem = createData.getConversationItem();

    }

    @Override
    public ConversationDTO apply(CreateConversationResult createConversationResult) {
        final String conversationId = createConversationResult.getConversationId();
        final ConversationItemDTO item = new ConversationItemDTO(conversationItem.getType(), conversationItem.getId());
        final String lastMessageUrl = createConversationResult.getMessageUri();
        // The update time is the local clock at the moment of mapping, not a time sent by the
        // server.
        final Date updatedAt = new Date();

        return new ConversationDTO(
                item,
                conversationId,
                subject,
                updatedAt,
                lastMessageUrl,
                NO_PARTNER_NAME,
                ZERO_UNSEEN_MESSAGES,
                partnerId,
                NO_PROFILE_IMAGE,
                NO_PROFILE_IMAGE,
                subject,
                RealTimeContextDTO.UNDEFINED,
                ZERO_UNSEEN_MESSAGES
        );
    }

}
