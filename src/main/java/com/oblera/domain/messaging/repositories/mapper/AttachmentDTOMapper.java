/*
 * Turns a stored attachment DTO into the domain Attachment, keeping its remote path, content type
 * and local path and passing them to the Attachment constructor in that order.
 */
package com.oblera.domain.messaging.repositories.mapper;

import io.reactivex.functions.Function;

import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO;

public class AttachmentDTOMapper implements Function<AttachmentDTO, Attachment> {

    @Override
    public Attachment apply(AttachmentDTO attachmentDTO) {

        return new Attachment(attachmentDTO.getRemotePath(), attachmentDTO.getContentType(),
                attachmentDTO.getLocalPath());
    }

}
