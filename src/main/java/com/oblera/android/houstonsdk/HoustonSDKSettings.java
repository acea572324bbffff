/*
 * Holds settings for the SDK: application name, tenant, version and server URL, assembled through
 * a fluent Builder. A builder is made directly, through the static builder method or through the
 * Companion. Each of these requires a non-null application, and the builder starts its URL at the
 * production environment's URL. The fluent setters reject null, change the builder and return it,
 * so calls can be chained. Calling build copies the builder's current fields into a new settings
 * object, so later changes to the builder don't reach an object already built.
 */
package com.oblera.android.houstonsdk;

import kotlin.jvm.internal.Intrinsics;

public final class HoustonSDKSettings {
	public static final Companion Companion = new Companion();
	public final String application;
	public final String tenant;
	public final String url;
	public final String version;

	public final String getApplication() {
		return application;
	}

	public final String getTenant() {
		return tenant;
	}

	public final String getUrl() {
		return url;
	}

	public final String getVersion() {
		return version;
	}

	/**
	 * Tenant and version remain null unless their builder setters were called, and url holds the
	 * production URL unless it was overridden.
	 */
	public HoustonSDKSettings(Builder builder) {
		application = builder.getApplication$sdk_release();
		tenant = builder.getTenant$sdk_release();
		version = builder.getVersion$sdk_release();
		url = builder.getCustomEnvironmentUrl$sdk_release();
	}

	/**
	 * Static entry point that delegates to Companion, which rejects a null application before
	 * creating the builder.
	 */
	public static final Builder builder(String application) {
		return Companion.builder(application);
	}

	public static final class Builder {
		public final String application;

		public String tenant;

		public String version;

		public String customEnvironmentUrl;

		public Builder(String application) {
			Intrinsics.checkParameterIsNotNull(application, "application");

			this.application = application;
			// This is the default target; environment(...) or customEnvironmentUrl(...) replaces
			// it.
			customEnvironmentUrl = Environment.PRODUCTION.getUrl();
		}

		public final String getApplication$sdk_release() {
			return application;
		}

		public final String getTenant$sdk_release() {
			return tenant;
		}

		public final void setTenant$sdk_release(String tenant) {
			this.tenant = tenant;
		}

		public final String getVersion$sdk_release() {
			return version;
		}

		public final void setVersion$sdk_release(String version) {
			this.version = version;
		}

		public final String getCustomEnvironmentUrl$sdk_release() {
			return customEnvironmentUrl;
		}

		public final void setCustomEnvironmentUrl$sdk_release(String customEnvironmentUrl) {
			Intrinsics.checkParameterIsNotNull(customEnvironmentUrl, "<set-?>");

			this.customEnvironmentUrl = customEnvironmentUrl;
		}

		public final Builder customEnvironmentUrl(String value) {
			Intrinsics.checkParameterIsNotNull(value, "value");

			Builder ret = this;
			customEnvironmentUrl = value;
			return ret;
		}

		/**
		 * Stores the environment's url, and with the current enum every constant yields the same
		 * value.
		 */
		public final Builder environment(Environment value) {
			Intrinsics.checkParameterIsNotNull(value, "value");

			return customEnvironmentUrl(value.getUrl());
		}

		public final Builder tenant(String value) {
			Intrinsics.checkParameterIsNotNull(value, "value");

			Builder ret = this;
			tenant = value;
			return ret;
		}

		public final Builder version(String value) {
			Intrinsics.checkParameterIsNotNull(value, "value");

			Builder ret = this;
			version = value;
			return ret;
		}

		/**
		 * Each call produces a new, separate settings object, so one builder can produce several.
		 */
		public final HoustonSDKSettings build() {
			return new HoustonSDKSettings(this);
		}
	}

	public static final class Companion {
		public final Builder builder(String application) {
			Intrinsics.checkParameterIsNotNull(application, "application");

			return new Builder(application);
		}

		public Companion() {
		}
	}

}
