/*
 * Gson model of one server message: id, text, type, date, read flags, direction, attachments,
 * client message id and free-form type attributes. MessageTypeApiMapper reads its type to pick the
 * app's message type. The Boolean fields may be null when keys are missing, and the helper methods
 * turn attachments and direction into plain booleans.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class MessageApiResult {

    @SerializedName("id")
    public final String id;

    @SerializedName("text")
    public final String text;

    @SerializedName("type")
    public final String type;

    @SerializedName("date")
    public final String date;

    @SerializedName("read")
    public final Boolean isRead;

    @SerializedName("partnerRead")
    public final Boolean isPartnerRead;

    @SerializedName("attachments")
    public final List<AttachmentApiResult> attachments;

    @SerializedName("clientMessageId")
    public final String clientId;

    /**
     * It has no annotation, so Gson reads the key "typeAttributes".
     */
    public final Map<String, String> typeAttributes;

    @SerializedName("outgoing")
    public final Boolean isDirectionOut;

    public MessageApiResult(String date, String id, Boolean isDirectionOut,
                            Boolean isPartnerRead, Boolean isRead, String text, String type,
                            List<? extends AttachmentApiResult> attachments, Map<String, String> typeAttributes,
                            String clientId) {
        this.date = date;
        this.id = id;
        this.isDirectionOut = isDirectionOut;
        this.isPartnerRead = isPartnerRead;
        this.isRead = isRead;
        this.text = text;
        this.type = type;
        // Unchecked cast of the wildcard list; the caller's list instance is stored, not copied.
        this.attachments = (List<AttachmentApiResult>) attachments;
        this.typeAttributes = typeAttributes;
        this.clientId = clientId;
    }

    public final List<AttachmentApiResult> getAttachments() {
        return attachments;
    }

    public final String getClientId() {
        return clientId;
    }

    public final String getDate() {
        return date;
    }

    public final String getId() {
        return id;
    }

    public final String getText() {
        return text;
    }

    public final String getType() {
        return type;
    }

    public final Map<String, String> getTypeAttributes() {
        return typeAttributes;
    }

    /**
     * False for both a null list and an empty list.
     */
    public final boolean hasAttachments() {
        return attachments != null && !attachments.isEmpty();
    }

    /**
     * True only when outgoing is exactly false. A missing flag gives false here, while
     * isDirectionOut() returns null.
     */
    public final boolean isDirectionIn() {
        return Boolean.FALSE.equals(isDirectionOut);
    }

    public final Boolean isDirectionOut() {
        return isDirectionOut;
    }

    public final Boolean isPartnerRead() {
        return isPartnerRead;
    }

    public final Boolean isRead() {
        return isRead;
    }
}
