/*
 * Maps one message API result to a MessageDTO. It copies the scalar fields across and turns the
 * timestamp into a Date measured in milliseconds since the epoch. It also builds the attachment
 * list, keeping only entries that have both a content type and a path.
 * ConversationMessagesDTOMapper calls it once for every message on a page.
 */
package com.oblera.domain.messaging.repositories.mapper;

import io.reactivex.functions.Function;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiObject;
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult;
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO;
import com.oblera.domain.messaging.repositories.model.dto.MessageDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessagesDTOMapper implements Function<MessageApiResult, MessageDTO> {

    @Override
    public MessageDTO apply(MessageApiResult messageApiResult) {

        final Date date = new Date(messageApiResult.getDate());
        final String direction = messageApiResult.getDirection();
        final String fromName = messageApiResult.getFromName();
        final Boolean seen = messageApiResult.getSeen();
        final String subject = messageApiResult.getSubject();
        final String text = messageApiResult.getText();
        final String toName = messageApiResult.getToName();
        final String uri = messageApiResult.getUri();
        final boolean partnerSeen = messageApiResult.getPartnerSeen();

        // The list is always created, so a message with no attachments, or with a null attachment
        // list, ends up with an empty list rather than null.
        final List<AttachmentDTO> attachments = new ArrayList<AttachmentDTO>();
        final List<AttachmentApiObject> apiObjectAttachments = messageApiResult.getAttachments();
        if (apiObjectAttachments != null) {
            for (final AttachmentApiObject apiObjectAttachment : apiObjectAttachments) {
                // An invalid attachment is left out without any error. For example, an entry whose
                // path is empty is dropped, while the other attachments on the same message are
                // still kept.
                if (isValidAttachment(apiObjectAttachment)) {
                    final AttachmentDTO attachmentModel = new AttachmentDTO(apiObjectAttachment.getPath(), apiObjectAttachment.getContentType());
                    attachments.add(attachmentModel);
                }
            }
        }

        return new MessageDTO(
                date,
                direction,
                fromName,
                seen,
                subject,
                text,
                toName,
                uri,
                attachments,
                partnerSeen
        );
    }

    private boolean isValidAttachment(final AttachmentApiObject apiObject) {

        // A null or empty value in either field fails the check, because both fields are tested
        // with StringUtils.isEmpty.
        return !StringUtils.isEmpty(apiObject.getContentType()) && !StringUtils.isEmpty(apiObject.getPath());
    }
}
