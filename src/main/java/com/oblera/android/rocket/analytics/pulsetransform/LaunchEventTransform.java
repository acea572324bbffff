/*
 * Marks an event as an app launch: it sets "@type" to "Launch" and puts an application object,
 * built from the PulseEnvironment, under "object". Unlike the other event transforms here, it
 * implements Transform directly, so no BaseTransform step runs and no model factory or properties
 * are needed. It returns the same object it changed.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.JsonObjectFactories;
import com.oblera.pulse.tracker.Transform;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchEventTransform
    implements Transform
{
    public static final String LAUNCH = "Launch";
    public static final Companion Companion = new Companion(null);

    @Override
    public JsonObject apply(JsonObject input, PulseEnvironment pulseEnvironment) {
        if (input == null) {
            Intrinsics.checkParameterIsNotNull(null, "input");
            throw null;
        }
        if (pulseEnvironment == null) {
            Intrinsics.checkParameterIsNotNull(null, "pulseEnvironment");
            throw null;
        }
        input.addProperty("@type", "Launch");
        input.add("object", JsonObjectFactories.createApplication(pulseEnvironment));
        return input;
    }

    public static final class Companion
    {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }
}
