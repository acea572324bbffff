/*
 * Syncs a conversation's presence status with a shared RealTimeStatusRepository. apply reads the
 * status carried in the conversation's real-time context and hands it to the repository for the
 * partner. It then asks the repository for the current status of that partner and ad, and writes
 * the answer back into the same DTO. The two static helpers do the reading and writing: reading
 * gives UNKNOWN when the context or its status is missing, and writing creates a context when none
 * exists.
 */
package com.oblera.domain.messaging.utils;

import io.reactivex.functions.Function;

import com.oblera.domain.messaging.model.RealTimeStatus;
import com.oblera.domain.messaging.model.RealTimeStatusRepository;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.RealTimeContextDTO;

public class ConversationRealTimeStatusCombiner implements Function<ConversationDTO, ConversationDTO> {
    private final RealTimeStatusRepository realTimeStatusRepository;

    public ConversationRealTimeStatusCombiner(RealTimeStatusRepository realTimeStatusRepository) {
        this.realTimeStatusRepository = realTimeStatusRepository;
    }

    @Override
    public ConversationDTO apply(ConversationDTO conversationDTO) {
        String partnerId = conversationDTO.getPartnerId();
        String adId = conversationDTO.getItem().getId();
        // Falls back to UNKNOWN when the context or its status is null, so the repository receives
        // a non-null value.
        RealTimeStatus staticRealTimeStatus = getRealTimeStatusFromConversation(conversationDTO);
        realTimeStatusRepository.populateStaticStatus(partnerId, staticRealTimeStatus);
        // The status written into the DTO is the repository's answer, not the value just read from
        // the conversation.
        RealTimeStatus realTimeStatus = realTimeStatusRepository.getCurrentStatus(partnerId, adId);
        setRealTimeStatusToConversation(conversationDTO, realTimeStatus);
        // The DTO is changed in place and the same instance is returned, which the inbox and
        // message combiners depend on when they discard the return value.
        return conversationDTO;
    }

    public static RealTimeStatus getRealTimeStatusFromConversation(ConversationDTO conversationDTO) {
        if (conversationDTO.getRealTimeContextDTO() != null
                && conversationDTO.getRealTimeContextDTO().getPresenceStatus() != null) {
            return conversationDTO.getRealTimeContextDTO().getPresenceStatus();
        }
        return RealTimeStatus.UNKNOWN;
    }

    public static void setRealTimeStatusToConversation(ConversationDTO conversationDTO, RealTimeStatus realTimeStatus) {
        if (conversationDTO.getRealTimeContextDTO() != null) {
            conversationDTO.getRealTimeContextDTO().setPresenceStatus(realTimeStatus);
        } else {
            // With no context yet, a new one is built around the status, with an empty string as
            // its second argument.
            conversationDTO.setRealTimeContextDTO(new RealTimeContextDTO(realTimeStatus, ""));
        }
    }
}
