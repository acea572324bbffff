package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.ui.utils.Diff;

/**
 * An action an integration offers inside a conversation: its label, the address it opens and the
 * integration it belongs to. Stored as JSON through AutoValue_IntegrationAction.GsonTypeAdapter.
 */
public abstract class IntegrationAction implements Diff<IntegrationAction> {

	public static IntegrationAction create(String label, String hRef, String integrationName) {
		return builder()
				.label(label)
				.hRef(hRef)
				.integrationName(integrationName)
				.build();
	}

	public static Builder builder() {
		return new $AutoValue_IntegrationAction.Builder();
	}

	public abstract String label();

	public abstract String hRef();

	public abstract String integrationName();

	public abstract Builder toBuilder();

	/**
	 * The same action: same integration and same label.
	 */
	@Override
	public boolean areItemsTheSame(IntegrationAction item) {
		return item != null
				&& integrationName().equals(item.integrationName())
				&& (label() == null ? item.label() == null : label().equals(item.label()));
	}

	@Override
	public boolean areContentsTheSame(IntegrationAction item) {
		return equals(item);
	}

	public abstract static class Builder {

		public abstract Builder label(String label);

		public abstract Builder hRef(String hRef);

		public abstract Builder integrationName(String integrationName);

		public abstract IntegrationAction build();
	}
}
