/*
 * Marks an event as a click. It runs EngagementEventTransform's apply, which runs BaseTransform
 * and sets the engagement type and schema. It then adds an "action" member with the value "Click"
 * to the same object and returns it. Null arguments fail the Intrinsics check before any change is
 * made.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClickEventTransform
    extends EngagementEventTransform
{
    public static final String CLICK = "Click";
    public static final String ACTION = "action";
    public static final Companion Companion = new Companion(null);

    public ClickEventTransform(Gson gson, PulseModelFactory<?> pulseModelFactory, Map<String, ?> properties)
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
        // Written after the parent chain has run, so nothing overwrites it; "@type" stays
        // "Engagement".
        input.addProperty("action", ClickEventTransform.CLICK);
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
