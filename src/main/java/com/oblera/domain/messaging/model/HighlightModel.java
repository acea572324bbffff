package com.oblera.domain.messaging.model;

/**
 * Which highlight the reply bar shows: its type, the integration it points at (may be null) and
 * its style. AutoValue_HighlightModel is the implementation.
 */
public abstract class HighlightModel {

	public abstract int getHighlightType();

	public abstract String getIntegrationName();

	public abstract int getStyle();
}
