package com.oblera.domain.messaging.repositories.model.dto;

import com.google.auto.value.AutoValue;

/**
 * The url that starts the authorisation flow of an integration.
 */
@AutoValue
public abstract class IntegrationAuthDTO {

    public static IntegrationAuthDTO create(String flowUrl) {
        return new AutoValue_IntegrationAuthDTO(flowUrl);
    }

    public abstract String getFlowUrl();
}
