package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * An attachment of a message as returned by the API. Either field may be null when the payload
 * omits it.
 */
public class AttachmentApiResult {

    @SerializedName("contentType")
    public final String contentType;

    @SerializedName("path")
    public final String path;

    public AttachmentApiResult(String contentType, String path) {
        this.contentType = contentType;
        this.path = path;
    }

    public String getContentType() {
        return contentType;
    }

    public String getPath() {
        return path;
    }
}
