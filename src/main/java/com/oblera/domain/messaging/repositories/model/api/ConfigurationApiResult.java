/*
 * Gson model of the configuration response: the image service's accepted image and document types
 * and the list of available integrations.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigurationApiResult {

    @SerializedName("imageServiceConfiguration")
    public final ImageServiceConfiguration imageServiceConfiguration;

    /**
     * Read from the JSON key "integrations"; it stays null when the key is missing.
     */
    @SerializedName("integrations")
    public final List<IntegrationApiResult> integrationApiResultList;

    public ConfigurationApiResult(ImageServiceConfiguration imageServiceConfiguration,
                                  List<IntegrationApiResult> integrationApiResultList) {
        this.imageServiceConfiguration = imageServiceConfiguration;
        this.integrationApiResultList = integrationApiResultList;
    }

    public ImageServiceConfiguration getImageServiceConfiguration() {
        return imageServiceConfiguration;
    }

    public List<IntegrationApiResult> getIntegrationApiResultList() {
        return integrationApiResultList;
    }
}
