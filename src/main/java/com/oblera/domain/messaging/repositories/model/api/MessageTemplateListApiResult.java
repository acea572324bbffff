/*
 * Gson model of the followups response: the "followups" array, which stays null when the key is
 * missing, in which case MessageTemplateListApiMapper returns an empty list.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MessageTemplateListApiResult {

    @SerializedName("followups")
    public final List<MessageTemplateApiResult> results;

    public MessageTemplateListApiResult(List<MessageTemplateApiResult> results) {
        this.results = results;
    }

    public final List<MessageTemplateApiResult> getResults() {
        return this.results;
    }

}
