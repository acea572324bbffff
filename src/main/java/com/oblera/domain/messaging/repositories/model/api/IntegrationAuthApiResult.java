/*
 * Gson model holding the single flow_url value of an integration authorization response.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

public class IntegrationAuthApiResult {

    @SerializedName("flow_url")
    public final String flowUrl;

    public IntegrationAuthApiResult(String flowUrl) {
        this.flowUrl = flowUrl;
    }

    public String getFlowUrl() {
        return flowUrl;
    }
}
