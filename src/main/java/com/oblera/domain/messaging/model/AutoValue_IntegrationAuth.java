/*
 * Immutable value type for IntegrationAuth, holding a single flowUrl that must not be null.
 */
package com.oblera.domain.messaging.model;

public final class AutoValue_IntegrationAuth extends IntegrationAuth {

	//region fields

	public final String flowUrl;

	//endregion

	//region constructor

	public AutoValue_IntegrationAuth(String flowUrl) {
		// Rejecting null here lets equals and hashCode call methods on flowUrl without null
		// checks; two instances are equal exactly when their flowUrl strings are equal.
		if (flowUrl == null) {
			throw new NullPointerException("Null flowUrl");
		}
		this.flowUrl = flowUrl;
	}

	//endregion

	//region overriding methods

	@Override
	public String getFlowUrl() {
		return flowUrl;
	}

	@Override
	public String toString() {
		return "IntegrationAuth{"
				+ "flowUrl=" + flowUrl
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof IntegrationAuth) {
			IntegrationAuth that = (IntegrationAuth) o;
			return this.flowUrl.equals(that.getFlowUrl());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= flowUrl.hashCode();
		return h$;
	}
	//endregion
}
