package com.oblera.shared.events.schema.objects;

/**
 * Generic content, the base of the content kinds that have no class of their own.
 */
public class Content extends BaseContent {

    public Content(String clientId, String type, String contentId) {
        super(clientId, type, contentId);
    }
}
