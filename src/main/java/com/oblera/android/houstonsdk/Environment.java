package com.oblera.android.houstonsdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Houston API base URLs; the settings builder uses PRODUCTION unless told otherwise.
 */
public enum Environment {
	DEVELOPMENT("https://api.houston.dev.oblera.io/"),
	PREPRODUCTION("https://api.houston.pre.oblera.io/"),
	PRODUCTION("https://api.houston.oblera.io/");

	public final String url;

	Environment(String url) {
		Intrinsics.checkParameterIsNotNull(url, "url");

		this.url = url;
	}

	public final String getUrl() {
		return url;
	}
}
