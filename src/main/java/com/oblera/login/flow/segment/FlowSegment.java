package com.oblera.login.flow.segment;

import com.oblera.login.flow.model.Configuration;
import com.oblera.login.internal.api.ApiClient;

/**
 * A part of the login flow: it works with one configuration and the API client built for it.
 */
public abstract class FlowSegment {

    private final Configuration configuration;
    private final ApiClient apiClient;

    /**
     * @param apiClient the client to use; null builds one from the configuration
     */
    protected FlowSegment(final Configuration configuration, final ApiClient apiClient) {
        this.configuration = configuration;
        this.apiClient = apiClient != null ? apiClient : new ApiClient(configuration);
    }

    protected Configuration getConfiguration() {
        return configuration;
    }

    protected ApiClient getApiClient() {
        return apiClient;
    }
}
