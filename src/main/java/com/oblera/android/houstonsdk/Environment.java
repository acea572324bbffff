/*
 * Enumerates three deployment environments, each holding a non-null server URL. In this code all
 * three constants read the same build-config value.
 */
package com.oblera.android.houstonsdk;

import kotlin.jvm.internal.Intrinsics;

public enum Environment {
	DEVELOPMENT(com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL),
	PREPRODUCTION(com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL),
	PRODUCTION(com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL);

	public final String url;

	Environment(String url) {
		Intrinsics.checkParameterIsNotNull(url, "url");

		this.url = url;
	}

	public final String getUrl() {
		return url;
	}
}
