/*
 * Raw followup template as the server returns it. With no annotations, Gson fills id, text, type
 * and trackingData from keys of those names. MessageTemplateListApiMapper copies each field into a
 * MessageTemplate and passes type through MessageTemplateTypeApiMapper.
 */
package com.oblera.domain.messaging.repositories.model.api;

import java.util.Map;

public final class MessageTemplateApiResult {

    public final String id;

    public final String text;

    public final String type;

    public final Map<String, String> trackingData;

    public MessageTemplateApiResult(String id, String text, String type, Map<String, String> trackingData) {
        this.id = id;
        this.text = text;
        this.type = type;
        this.trackingData = trackingData;
    }

    public final String getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final Map<String, String> getTrackingData() {
        return this.trackingData;
    }

    public final String getType() {
        return this.type;
    }
}
