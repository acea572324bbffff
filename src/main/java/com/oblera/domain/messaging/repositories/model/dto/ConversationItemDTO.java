/*
 * Pairs an item type with an id, built either directly or by copying from an API result; EMPTY
 * uses empty strings for both.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import com.oblera.domain.messaging.repositories.model.api.ConversationItemApiResult;

public class ConversationItemDTO {
    public final static ConversationItemDTO EMPTY = new ConversationItemDTO("", "");
    private final String type;
    private final String id;

    public ConversationItemDTO(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public ConversationItemDTO(ConversationItemApiResult item) {
        // Rejects a null API result up front with IllegalArgumentException instead of failing on
        // the getter calls below.
        if (item == null) {
            throw new IllegalArgumentException("ConversationItemDTO needs a valid ConversationItemApiResult to be build");
        }
        this.type = item.getType();
        this.id = item.getId();
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
