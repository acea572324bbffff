/*
 * Immutable value type for IntegrationContextAction, holding a label and an HRef that are both
 * required.
 */
package com.oblera.domain.messaging.model;

public final class AutoValue_IntegrationContextAction extends IntegrationContextAction {

	//region fields

	public final String label;
	public final String HRef;

	//endregion

	//region constructor

	public AutoValue_IntegrationContextAction(
			String label,
			String HRef) {
		// The fields are checked in order, so a null label throws before HRef is examined, and
		// after construction neither field can be null.
		if (label == null) {
			throw new NullPointerException("Null label");
		}
		this.label = label;
		if (HRef == null) {
			throw new NullPointerException("Null HRef");
		}
		this.HRef = HRef;
	}

	//endregion

	//region overriding methods

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public String getHRef() {
		return HRef;
	}

	@Override
	public String toString() {
		return "IntegrationContextAction{"
				+ "label=" + label
				+ ", HRef=" + HRef
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof IntegrationContextAction) {
			IntegrationContextAction that = (IntegrationContextAction) o;
			// Because neither field can be null, equals compares them directly, and any
			// IntegrationContextAction whose getters return equal strings matches.
			return (this.label.equals(that.getLabel()))
					&& (this.HRef.equals(that.getHRef()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= label.hashCode();
		h$ *= 1000003;
		h$ ^= HRef.hashCode();
		return h$;
	}
	//endregion
}
