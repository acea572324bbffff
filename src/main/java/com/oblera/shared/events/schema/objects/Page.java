package com.oblera.shared.events.schema.objects;

/**
 * A screen or page of the app.
 */
public class Page extends BaseContent {

    public Page(String clientId, String type, String pageId) {
        super(clientId, type, pageId);
    }
}
