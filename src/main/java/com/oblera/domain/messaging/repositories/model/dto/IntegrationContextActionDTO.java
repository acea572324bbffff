package com.oblera.domain.messaging.repositories.model.dto;

import com.google.auto.value.AutoValue;

/**
 * One action of an ongoing integration: its label and the link it opens.
 */
@AutoValue
public abstract class IntegrationContextActionDTO {

    public static IntegrationContextActionDTO create(String label, String href) {
        return new AutoValue_IntegrationContextActionDTO(label, href);
    }

    public abstract String getLabel();

    public abstract String getHref();
}
