package com.oblera.domain.messaging.model;

/**
 * The url that starts the authorisation flow of an integration. AutoValue_IntegrationAuth is the
 * implementation.
 */
public abstract class IntegrationAuth {

	public abstract String getFlowUrl();
}
