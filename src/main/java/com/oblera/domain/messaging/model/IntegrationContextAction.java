package com.oblera.domain.messaging.model;

/**
 * A link offered by an integration context: its label and the address it opens.
 * AutoValue_IntegrationContextAction is the implementation.
 */
public abstract class IntegrationContextAction {

	public abstract String getLabel();

	public abstract String getHRef();
}
