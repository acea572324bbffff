/*
 * Builds the Houston SDK settings from fixed values: the application and tenant constants, the
 * production environment URL and a version string. The static createSdkSettings only forwards to
 * the Companion instance, the shape Kotlin gives a companion object, so each call reruns the same
 * builder chain.
 */
package com.oblera.android.rocket.houston;

import com.oblera.android.houstonsdk.Environment;
import com.oblera.android.houstonsdk.HoustonSDKSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HoustonSettings {

    public static final String APPLICATION = "Android";
    public static final String TENANT = "Tayara";

    public static final Companion Companion = new Companion(null);

    public static final HoustonSDKSettings createSdkSettings() {
        return Companion.createSdkSettings();
    }

    public static final class Companion {
        public Companion() {
        }

        public final HoustonSDKSettings createSdkSettings() {
            return HoustonSDKSettings
                    .Companion
                    .builder(APPLICATION)
                    .tenant(TENANT)
                    .customEnvironmentUrl(Environment.PRODUCTION.getUrl())
                    .version("1.0.1")
                    .build();
        }

        /**
         * The marker argument is ignored and only gives this constructor a separate signature. The
         * Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
