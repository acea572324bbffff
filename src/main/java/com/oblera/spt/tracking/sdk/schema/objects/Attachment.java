package com.oblera.spt.tracking.sdk.schema.objects;

import java.util.UUID;

public class Attachment extends BaseContent {

    public String contentType;

    public Attachment(String contentType, String name) {
        // A random UUID under the fixed "oblera" prefix gives each instance a fresh id.
        super("oblera", "attachment", UUID.randomUUID().toString());
        this.contentType = contentType;
        this.name = name;
    }
}
