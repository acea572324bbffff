/*
 * Immutable value type for HighlightModel, with two int fields and an integrationName that may be
 * null, giving field-based toString, equals and hashCode.
 */
package com.oblera.domain.messaging.model;

public final class AutoValue_HighlightModel extends HighlightModel {

	//region fields

	public final int highlightType;
	public final String integrationName;
	public final int style;

	//endregion

	//region constructor

	public AutoValue_HighlightModel(
			int highlightType,
			String integrationName,
			int style) {
		this.highlightType = highlightType;
		this.integrationName = integrationName;
		this.style = style;
	}

	//endregion

	//region overriding methods

	@Override
	public int getHighlightType() {
		return highlightType;
	}

	@Override
	public String getIntegrationName() {
		return integrationName;
	}

	@Override
	public int getStyle() {
		return style;
	}

	@Override
	public String toString() {
		return "HighlightModel{"
				+ "highlightType=" + highlightType
				+ ", integrationName=" + integrationName
				+ ", style=" + style
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof HighlightModel) {
			HighlightModel that = (HighlightModel) o;
			// The comparison goes through the other object's getters, so any HighlightModel with
			// the same three values is equal, and a null integrationName matches only null.
			return this.highlightType == that.getHighlightType()
					&& (this.integrationName == null
					? that.getIntegrationName() == null
					: this.integrationName.equals(that.getIntegrationName()))
					&& this.style == that.getStyle();
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		h$ *= 1000003;
		// Each int is XORed in directly after a multiply by 1000003, and a null integrationName
		// contributes 0, which keeps hashCode consistent with equals.
		h$ ^= highlightType;
		h$ *= 1000003;
		h$ ^= (integrationName == null) ? 0 : integrationName.hashCode();
		h$ *= 1000003;
		h$ ^= style;
		return h$;
	}
	//endregion
}
