/*
 * Gson model of an integration's state within a conversation: whether it has completed, its
 * created and updated strings, its actions, its integration name and a message. Keys map by field
 * name, except for actions and integration_name.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntegrationContextApiResult {

    /**
     * Primitive boolean: a missing "completed" key reads as false, and isNotCompleted() then
     * returns true.
     */
    public final boolean completed;

    /**
     * Timestamps are kept as the raw strings from the JSON, and nothing here parses them.
     */
    public final String updated;

    public final String created;

    @SerializedName("actions")
    public final List<IntegrationContextActionApiResult> actionApiResults;

    @SerializedName("integration_name")
    public final String integrationName;

    public final String message;

    public IntegrationContextApiResult(boolean completed, String updated, String created,
                                       List<IntegrationContextActionApiResult> actionApiResults,
                                       String integrationName, String message) {
        this.completed = completed;
        this.updated = updated;
        this.created = created;
        this.actionApiResults = actionApiResults;
        this.integrationName = integrationName;
        this.message = message;
    }

    public List<IntegrationContextActionApiResult> getActionApiResults() {
        return actionApiResults;
    }

    public String getCreated() {
        return created;
    }

    public String getIntegrationName() {
        return integrationName;
    }

    public String getMessage() {
        return message;
    }

    public String getUpdated() {
        return updated;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isNotCompleted() {
        return !completed;
    }
}
