package com.oblera.shared.events.schema.objects;

import java.util.UUID;

/**
 * A file attached to a message. Each instance gets a fresh random id.
 */
public class Attachment extends BaseContent {

    public String contentType;

    public Attachment(String contentType, String name) {
        super("oblera", "attachment", UUID.randomUUID().toString());
        this.contentType = contentType;
        this.name = name;
    }
}
