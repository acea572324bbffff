/*
 * Merges an uploaded attachment's details into a stored message model and returns that same
 * message, changed in place.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO;

import java.io.File;

import io.reactivex.functions.BiFunction;

public final class UploadFileMapper implements BiFunction<AttachmentDTO, MessageModel, MessageModel> {

    @Override
    public MessageModel apply(AttachmentDTO attachmentDTO, MessageModel message) {
        AttachmentEmbeddedModel attachment;

        // Reuses the existing attachment, or creates one and attaches it first, so the setters
        // below always act on the message's own attachment.
        if (message.hasAttachment()) {
            attachment = message.getAttachment();
        } else {
            attachment = new AttachmentEmbeddedModel();
            message.setAttachment(attachment);
        }

        // Each DTO field is applied only when non-null, so a partial DTO, e.g. one carrying just a
        // remote path, keeps the file and content type already stored.
        File file = attachmentDTO.getFile();
        if (file !=  null) {
            attachment.configureFile(file);
        }

        String remotePath = attachmentDTO.getRemotePath();
        if (remotePath !=  null) {
            attachment.setRemotePath(remotePath);
        }

        String contentType = attachmentDTO.getContentType();
        if (contentType !=  null) {
            attachment.setContentType(contentType);
        }

        return message;
    }
}
