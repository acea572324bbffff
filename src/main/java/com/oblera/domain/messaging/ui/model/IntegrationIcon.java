package com.oblera.domain.messaging.ui.model;

/**
 * The drawable shown for an integration, found by the integration's name.
 */
public abstract class IntegrationIcon {

    public abstract String getIntegrationName();

    public abstract int getIntegrationIcon();

    public static IntegrationIcon create(String integrationName, int integrationIcon) {
        return new AutoValue_IntegrationIcon(integrationName, integrationIcon);
    }
}
