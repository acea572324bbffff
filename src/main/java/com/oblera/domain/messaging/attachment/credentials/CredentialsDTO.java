/*
 * Upload credentials in the shape the rest of the code reads, with the constructor replacing null
 * contentType, uuid and uploadUrl by empty strings and a null map by an empty map. Callers can
 * therefore read those four fields without null checks.
 */
package com.oblera.domain.messaging.attachment.credentials;

import com.oblera.domain.messaging.utils.Mockable;

import java.util.Map;

import kotlin.collections.MapsKt;

@Mockable
public class CredentialsDTO {
    public final String contentType;
    public final Map<String, String> credentialsDetails;
    public final String remoteObjectPath;
    public final String uploadUrl;
    public final String uuid;

    public CredentialsDTO(String contentType, String uuid, String uploadUrl, String objectPath, Map<String, String> credentialsDetails) {
        // Built from the raw arguments before the null defaults below, e.g. objectPath
        // "attachments/7" and uuid "ab12" give "attachments/7/ab12".
        this.remoteObjectPath = objectPath + "/" + uuid;
        String empty = "";
        if (contentType == null) {
            contentType = empty;
        }
        this.contentType = contentType;
        if (uuid == null) {
            uuid = empty;
        }
        this.uuid = uuid;
        if (uploadUrl == null) {
            uploadUrl = empty;
        }
        this.uploadUrl = uploadUrl;
        if (credentialsDetails == null) {
            // A null map becomes Kotlin's shared read-only empty map, so the details cannot be
            // modified through this field.
            credentialsDetails = MapsKt.emptyMap();
        }
        this.credentialsDetails = credentialsDetails;
    }

    public String getContentType() {
        return this.contentType;
    }

    public Map<String, String> getCredentialsDetails() {
        return this.credentialsDetails;
    }

    public String getRemoteObjectPath() {
        return this.remoteObjectPath;
    }

    public String getUploadUrl() {
        return this.uploadUrl;
    }

    public String getUuid() {
        return this.uuid;
    }
}
