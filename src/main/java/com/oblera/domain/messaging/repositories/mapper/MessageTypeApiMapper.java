/*
 * Derives the app's message type label from a server message and one of its attachments. The
 * server type selects INTEGRATION, LOCATION or SYSTEM. Text messages, and messages with an empty
 * type, become IMAGE or FILE when an attachment is present, with ContentTypeProvider judging its
 * content type, and TEXT otherwise. TEXT is also the fallback for a null message or type.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult;
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

public final class MessageTypeApiMapper {

    public final ContentTypeProvider contentTypeProvider;

    public MessageTypeApiMapper(ContentTypeProvider contentTypeProvider) {
        this.contentTypeProvider = contentTypeProvider;
    }

    public final String execute(AttachmentApiResult attachment, MessageApiResult message) {
        String messageType = "TEXT";

        // When message is null the second clause alone makes this true, so every later dereference
        // of message is guarded.
        if (MessagingExtensionsKt.isNotNull(attachment) && MessagingExtensionsKt.isNull(message) || message == null) {
            return messageType;
        }

        String type = message.getType();
        if (type == null) {
            return messageType;
        }

        // There is no default branch, so an unlisted type such as "ApiFooMessage" keeps the
        // initial TEXT.
        switch (type) {
            case "ApiIntegrationMessage":
                messageType = "INTEGRATION";
                break;
            case "ApiLocationMessage":
                messageType =  "LOCATION";
                break;
            case "ApiSystemMessage":
                messageType =  "SYSTEM";
                break;
            // An empty type is handled like a text message
            case "":
            case "ApiTextMessage":
                if (!MessagingExtensionsKt.isNull(attachment)) {
                    messageType = contentTypeProvider.isImage(attachment != null ? attachment.getContentType() : null)
                            ? "IMAGE"
                            : "FILE";
                } else {
                    messageType = "TEXT";
                }
                break;
        }

        return messageType;
    }
}
