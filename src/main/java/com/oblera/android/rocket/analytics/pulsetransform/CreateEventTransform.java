/*
 * Turns an event into a create event. After the parent BaseTransform's apply has run on the JSON
 * object, it sets "@type" to "Create" and returns the same, changed object. Null arguments fail
 * the Intrinsics check before anything is written.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateEventTransform
    extends BaseTransform
{
    public static final String CREATE = "Create";
    public static final Companion Companion = new Companion(null);

    public CreateEventTransform(Gson gson, PulseModelFactory<?> pulseModelFactory, Map<String, ?> properties)
    {
        super(gson, pulseModelFactory, properties);
    }

    @Override
    public JsonObject apply(JsonObject input, PulseEnvironment pulseEnvironment)
    {
        if (input == null) {
            Intrinsics.checkParameterIsNotNull(null, "input");
            throw null;
        }
        if (pulseEnvironment == null) {
           Intrinsics.checkParameterIsNotNull(null, "pulseEnvironment");
            throw null;
        }
        super.apply(input, pulseEnvironment);
        // Uses the literal "Create" rather than the CREATE constant; both hold the same text, so
        // changing one without the other would make them differ.
        input.addProperty("@type", "Create");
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
