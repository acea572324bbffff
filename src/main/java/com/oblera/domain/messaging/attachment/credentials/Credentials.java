/*
 * Holds the credentials object of a credentials response as Gson reads it: a map of post fields,
 * the upload URL, the remote object path, its content type and a uuid. Any field may be null,
 * because Gson fills fields by their JSON keys and the no-argument constructor starts all five as
 * null; the getters return the fields unchanged.
 */
package com.oblera.domain.messaging.attachment.credentials;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Credentials {
    /**
     * Read from the JSON key post; CredentialsDTOMapper passes this map on as the DTO's
     * credentialsDetails.
     */
    @SerializedName("post")
    public final Map<String, String> credentialsDetail;
    @SerializedName("content_type")
    public final String objectContentType;
    @SerializedName("path")
    public final String objectPath;
    @SerializedName("upload_url")
    public final String uploadUrl;
    @SerializedName("uuid")
    public final String uuid;

    public Credentials() {
        // Mask 31 is binary 11111, so all five bits are set and every argument becomes null, the
        // same as passing five nulls directly.
        this(null, null, null, null, null, 31, null);
    }

    public Credentials(Map<String, String> credentialsDetail, String uploadUrl, String objectPath, String objectContentType, String uuid) {
        this.credentialsDetail = credentialsDetail;
        this.uploadUrl = uploadUrl;
        this.objectPath = objectPath;
        this.objectContentType = objectContentType;
        this.uuid = uuid;
    }

    public final Map<String, String> getCredentialsDetail() {
        return this.credentialsDetail;
    }

    public final String getObjectContentType() {
        return this.objectContentType;
    }

    public final String getObjectPath() {
        return this.objectPath;
    }

    public final String getUploadUrl() {
        return this.uploadUrl;
    }

    public final String getUuid() {
        return this.uuid;
    }

    // Default-argument constructor: every bit set in the mask replaces the matching argument with null.
    public Credentials(Map credentialsDetail, String uploadUrl, String objectPath, String objectContentType, String uuid, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : credentialsDetail, (mask & 2) != 0 ? null : uploadUrl, (mask & 4) != 0 ? null : objectPath, (mask & 8) != 0 ? null : objectContentType, (mask & 16) != 0 ? null : uuid);
    }
}
