/*
 * Looks up the request authorizer to use for an integration by name, with an optional fallback.
 * Authorizers are registered per name or as a default through chainable setters that return this
 * provider. getRequestAuthorizer checks the name map first and then the default.
 */
package com.oblera.domain.messaging.ui.integration;

import java.util.HashMap;

public final class IntegrationRequestAuthorizerProvider {
    /**
     * Null after the no-argument constructor until setDefaultIntegrationRequestAuthorizer is
     * called.
     */
    public IntegrationRequestAuthorizer defaultIntegrationRequestAuthorizer;
    public final HashMap<String, IntegrationRequestAuthorizer> integrationsRequestAuthorizer;

    public final IntegrationRequestAuthorizerProvider addIntegrationRequestAuthorizer(String integrationName, IntegrationRequestAuthorizer integrationRequestAuthorizer) {
        // Registering the same name again replaces the earlier authorizer.
        this.integrationsRequestAuthorizer.put(integrationName, integrationRequestAuthorizer);
        return this;
    }

    // Falls back to the default authorizer when none is registered for the integration.
    public final IntegrationRequestAuthorizer getRequestAuthorizer(String integrationName) {
        IntegrationRequestAuthorizer integrationRequestAuthorizer = this.integrationsRequestAuthorizer.get(integrationName);
        // A null result means neither a per-name entry nor a default exists; an entry registered
        // as null also falls back to the default.
        return integrationRequestAuthorizer == null ? this.defaultIntegrationRequestAuthorizer : integrationRequestAuthorizer;
    }

    public final IntegrationRequestAuthorizerProvider setDefaultIntegrationRequestAuthorizer(IntegrationRequestAuthorizer integrationRequestAuthorizer) {
        this.defaultIntegrationRequestAuthorizer = integrationRequestAuthorizer;
        return this;
    }

    public IntegrationRequestAuthorizerProvider(HashMap<String, IntegrationRequestAuthorizer> integrationsRequestAuthorizer, IntegrationRequestAuthorizer integrationRequestAuthorizer) {
        // The given map is kept, not copied, so later changes the caller makes to it are seen
        // here.
        this.integrationsRequestAuthorizer = integrationsRequestAuthorizer;
        this.defaultIntegrationRequestAuthorizer = integrationRequestAuthorizer;
    }

    public IntegrationRequestAuthorizerProvider() {
        this(new HashMap<>(), null);
    }
}
