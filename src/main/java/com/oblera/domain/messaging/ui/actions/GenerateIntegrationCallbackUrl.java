/*
 * Builds the callback URL for a named integration by delegating to
 * GenerateIntegrationCallbackUrlKt, which puts the fixed integrations base URL in front of the
 * name. INTEGRATION_CALLBACK_VALUE holds that same base as a constant.
 */
package com.oblera.domain.messaging.ui.actions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateIntegrationCallbackUrl {
    public static final String INTEGRATION_CALLBACK_VALUE = "http://api.messaging.example/integrations/";
    public static final Companion Companion = new Companion(null);

    /**
     * A null name throws before any URL is built.
     */
    public final String execute(String integrationName) {
        if (integrationName != null) {
            return GenerateIntegrationCallbackUrlKt.prefixIntegrationCallbackUrl(integrationName);
        }
        Intrinsics.checkParameterIsNotNull(integrationName, "integrationName");
        throw null;
    }

    /**
     * An empty holder with no members.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
