/*
 * Merges an attachment result from the API into a message's attachment, updating its content type
 * and remote path.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult;

import io.reactivex.functions.BiFunction;

public final class AttachmentApiMapper implements BiFunction<MessageModel, AttachmentApiResult, AttachmentEmbeddedModel> {

    @Override
    public AttachmentEmbeddedModel apply(MessageModel messageModel,
                                         AttachmentApiResult attachmentApiResult) {

        // Reuses the message's existing attachment in place so its other fields survive; only a
        // newly created one gets status 5 set before the copy.
        AttachmentEmbeddedModel model = messageModel.getAttachment();
        if (model == null) {
            model = new AttachmentEmbeddedModel();
            model.setStatus(5);
        }
        model.setContentType(attachmentApiResult.getContentType());
        model.setRemotePath(attachmentApiResult.getPath());

        return model;
    }
}
