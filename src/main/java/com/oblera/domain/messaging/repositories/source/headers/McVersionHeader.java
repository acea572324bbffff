/*
 * Assembles, once at construction, a space-separated header value of slash-joined key/value pairs
 * for the platform, the app version and the SDK version; getVersionHeaderValue returns that stored
 * string unchanged.
 */
package com.oblera.domain.messaging.repositories.source.headers;

public class McVersionHeader implements VersionHeader {
	public static final String APP_VERSION = "app-version";
	public static final String SDK_VERSION = "sdk-version";
	public static final String DEVICE_PLATFORM = "platform-type";
	public static final String ANDROID = "PL002";

	public String versionHeader;

	public McVersionHeader(String appVersion) {
		StringBuilder stringBuilder = new StringBuilder();
		// For appVersion 1.2.0 the value begins platform-type/PL002 app-version/1.2.0.
		stringBuilder.append(DEVICE_PLATFORM)
				.append("/")
				.append(ANDROID)
				.append(" ")
				.append(APP_VERSION)
				.append("/")
				.append(appVersion)
				.append(" ")
				.append(SDK_VERSION)
				.append("/")
				.append("");
		this.versionHeader = stringBuilder.toString();
	}

	@Override public String getVersionHeaderValue() {
		return versionHeader;
	}
}
