/*
 * Abstract immutable value type for IntegrationAction, holding a label, an hRef and a required
 * integrationName; label and hRef may be null. Field equality and hashing are defined here. The
 * nested Builder collects fields and builds the concrete AutoValue_IntegrationAction subclass.
 * toBuilder seeds a new Builder from this instance, so a copy with one field changed is made by
 * setting that field and calling build.
 */
package com.oblera.domain.messaging.model;

public abstract class $AutoValue_IntegrationAction extends IntegrationAction {

	//region fields

	public final String label;
	public final String hRef;
	public final String integrationName;

	//endregion

	//region constructor

	public $AutoValue_IntegrationAction(
			String label,
			String hRef,
			String integrationName) {
		this.label = label;
		this.hRef = hRef;
		// Only integrationName is checked, so a null value fails here at construction, including
		// when it comes from the subclass's Gson reader.
		if (integrationName == null) {
			throw new NullPointerException("Null integrationName");
		}
		this.integrationName = integrationName;
	}

	//endregion

	//region overriding methods

	@Override
	public String label() {
		return label;
	}

	@Override
	public String hRef() {
		return hRef;
	}

	@Override
	public String integrationName() {
		return integrationName;
	}

	@Override
	public String toString() {
		return "IntegrationAction{"
				+ "label=" + label
				+ ", hRef=" + hRef
				+ ", integrationName=" + integrationName
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof IntegrationAction) {
			IntegrationAction that = (IntegrationAction) o;
			// Fields of the other object are read through its accessors, so any IntegrationAction
			// with equal fields matches, and a null label or hRef equals only null.
			return (this.label == null
					? that.label() == null
					: this.label.equals(that.label()))
					&& (this.hRef == null
					? that.hRef() == null
					: this.hRef.equals(that.hRef()))
					&& this.integrationName.equals(that.integrationName());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		// Each field is folded in by multiplying by 1000003 and then XORing its hash, with null
		// counting as 0; for example a null label turns 1 * 1000003 = 1000003 into 1000003 ^ 0 =
		// 1000003.
		h$ *= 1000003;
		h$ ^= (label == null) ? 0 : label.hashCode();
		h$ *= 1000003;
		h$ ^= (hRef == null) ? 0 : hRef.hashCode();
		h$ *= 1000003;
		h$ ^= integrationName.hashCode();
		return h$;
	}

	@Override
	public IntegrationAction.Builder toBuilder() {
		return new $AutoValue_IntegrationAction.Builder(this);
	}

	//endregion

	//region builder

	public static final class Builder extends IntegrationAction.Builder {
		//region fields

		public String label;
		public String hRef;
		public String integrationName;

		//endregion

		//region constructors

		public Builder() {
		}

		public Builder(IntegrationAction source) {
			this.label = source.label();
			this.hRef = source.hRef();
			this.integrationName = source.integrationName();
		}

		//endregion

		//region setters

		@Override
		public IntegrationAction.Builder label(String label) {
			this.label = label;
			return this;
		}

		@Override
		public IntegrationAction.Builder hRef(String hRef) {
			this.hRef = hRef;
			return this;
		}

		@Override
		public IntegrationAction.Builder integrationName(String integrationName) {
			// The setter rejects null at once, and build checks again because a Builder made with
			// the no-argument constructor starts with integrationName unset.
			if (integrationName == null) {
				throw new NullPointerException("Null integrationName");
			}
			this.integrationName = integrationName;
			return this;
		}

		//endregion

		//region Builder

		@Override
		public IntegrationAction build() {
			String missing = "";
			if (this.integrationName == null) {
				missing += " integrationName";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new AutoValue_IntegrationAction(
					this.label,
					this.hRef,
					this.integrationName);
		}

		//endregion
	}

	//endregion
}
