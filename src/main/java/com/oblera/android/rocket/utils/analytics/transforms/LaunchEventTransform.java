/*
 * Handles the 'Launch' event apart from BaseTransform, so it needs no Gson, factory or properties.
 * It sets '@type' to "Launch" and fills 'object' with the application tree that
 * JsonObjectFactories builds from the environment, then changes and returns the input.
 */
package com.oblera.android.rocket.utils.analytics.transforms;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.JsonObjectFactories;
import com.oblera.pulse.tracker.Transform;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link Transform} which marks the event as a 'Launch' and sets its 'object'-tree to the
 * application described by the {@link PulseEnvironment}.
 */
public final class LaunchEventTransform implements Transform {

    public static final Companion Companion = new Companion(null);
    private static final String LAUNCH = "Launch";

    @Override
    public JsonObject apply(JsonObject input, PulseEnvironment pulseEnvironment) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(pulseEnvironment, "pulseEnvironment");

        input.addProperty(
                "@type",
                LaunchEventTransform.LAUNCH
        );

        // OBJECT_KEY holds the same "object" key that BaseTransform writes, so launch events keep
        // the field layout of the others.
        input.add(OBJECT_KEY, JsonObjectFactories.createApplication(pulseEnvironment));

        return input;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * This is a compile-time constant, so declaring it after its use in apply is valid.
     */
    private static final String OBJECT_KEY = "object";
}
