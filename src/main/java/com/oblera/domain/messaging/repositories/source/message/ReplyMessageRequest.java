/*
 * Declares a reply request, with factory methods, and turns it into form fields for sending; the
 * four-argument create supplies an empty attachment list.
 */
package com.oblera.domain.messaging.repositories.source.message;

import com.oblera.domain.messaging.model.Attachment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ReplyMessageRequest {

    public static ReplyMessageRequest create(String userId, String conversationId, String lastMessageId, String message,
                                             List<Attachment> messageAttachments) {
        return new AutoValue_ReplyMessageRequest(userId, conversationId, lastMessageId, message, messageAttachments);
    }

    public static ReplyMessageRequest create(String userId, String conversationId, String lastMessageId, String message) {
        return create(userId, conversationId, lastMessageId, message, new ArrayList<Attachment>());
    }

    public abstract String getUserId();

    public abstract String getConversationId();

    public abstract String getLastMessageId();

    public abstract String getMessage();

    public abstract List<Attachment> getMessageAttachments();

    public int getAttachmentsCount() {
        // A null attachment list counts as 0.
        return getMessageAttachments() != null ? getMessageAttachments().size() : 0;
    }

    public Map<String, String> produceFields() {
        Map<String, String> fields = new HashMap<>();
        // The message key is always present, with a null value if the text is null.
        fields.put("message", getMessage());
        if (getAttachmentsCount() > 0) {
            // Only the first attachment goes into the fields; with three attachments the map still
            // holds just three entries: message, path and content type.
            fields.put("attachmentPath", getMessageAttachments().get(0).getRemotePath());
            fields.put("attachmentContentType", getMessageAttachments().get(0).getContentType());
        }
        return fields;
    }

}
