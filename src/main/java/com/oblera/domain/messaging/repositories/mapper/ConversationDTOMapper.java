/*
 * Maps one conversation API result to a ConversationDTO for use by the other mappers in this
 * package. A null input is rejected with an IllegalArgumentException. A result with an empty
 * conversation id maps to the shared ConversationDTO.EMPTY instance rather than to a new object.
 * Any other result has its fields copied across, its last-message timestamp wrapped in a Date, and
 * its realtime context converted by RealTimeContextDTOMapper.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.repositories.model.api.ConversationApiResult;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.ConversationItemDTO;
import com.oblera.domain.messaging.repositories.model.dto.RealTimeContextDTO;

import java.util.Date;

class ConversationDTOMapper {

    public static ConversationDTO map(final ConversationApiResult apiResult) {

        if (apiResult == null) {

            throw new IllegalArgumentException("conversationApiResult cannot be null");
        }

        // Callers must be ready to get the EMPTY sentinel here, because InboxDTOMapper adds it to
        // its list just like a real conversation.
        if (isEmpty(apiResult)) {

            return ConversationDTO.EMPTY;
        }

        final ConversationItemDTO item = new ConversationItemDTO(apiResult.getItem());
        final String id = apiResult.getConversationId();
        final String lastMessageUrl = apiResult.getLastMessageUri();
        // The partner id is what fills the DTO's "name" slot, as the argument order below shows.
        final String name = apiResult.getPartnerId();
        final String partnerName = apiResult.getPartnerName();
        final String subject = apiResult.getTitle();
        final int unseenCount = apiResult.getUnseenCounter();
        // The raw value is used as milliseconds since the epoch, which is what the Date(long)
        // constructor expects.
        final Date updatedAt = new Date(apiResult.getLastMessageDate());
        final String partnerProfileUrl = apiResult.getPartnerProfilePictureUrl();
        final String userProfileUrl = apiResult.getUserProfilePictureUrl();
        final String lastMessagePreview = apiResult.getLastMessagePreview();
        // A null realtime context does not cause an error, because it maps to
        // RealTimeContextDTO.UNDEFINED.
        final RealTimeContextDTO realTimeContextDTO = RealTimeContextDTOMapper.map(apiResult.getRealtimeContext());
        final int attachmentsCount = apiResult.getLastMessageAttachmentsCount();

        return new ConversationDTO(
                item,
                id,
                subject,
                updatedAt,
                lastMessageUrl,
                partnerName,
                unseenCount,
                name,
                partnerProfileUrl,
                userProfileUrl,
                lastMessagePreview,
                realTimeContextDTO,
                attachmentsCount
        );
    }

    private static boolean isEmpty(final ConversationApiResult apiResult) {

        return apiResult == null ||
                StringUtils.isEmpty(apiResult.getConversationId());
    }
}
