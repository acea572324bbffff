/*
 * Gson model of the reply message response. It has mutable public fields and no explicit
 * constructor, so Gson builds it through the default constructor and sets each field from its
 * annotated key.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplyMessageApiResponse {

    /**
     * A primitive long, so a missing "date" key leaves 0 rather than null.
     */
    @SerializedName("date")
    public long date;

    @SerializedName("direction")
    public String direction;

    @SerializedName("uri")
    public String uri;

    @SerializedName("fromName")
    public String fromName;

    @SerializedName("toName")
    public String toName;

    @SerializedName("text")
    public String text;

    @SerializedName("subject")
    public String subject;

    /**
     * A Boolean wrapper, so it is null when "seen" is absent.
     */
    @SerializedName("seen")
    public Boolean seen;

    @SerializedName("attachments")
    public List<AttachmentApiResult> attachments;

    public List<AttachmentApiResult> getAttachments() {
        return attachments;
    }

    public long getDate() {
        return date;
    }

    public String getDirection() {
        return direction;
    }

    public String getFromName() {
        return fromName;
    }

    public Boolean getSeen() {
        return seen;
    }

    public String getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }

    public String getToName() {
        return toName;
    }

    public String getUri() {
        return uri;
    }

}
