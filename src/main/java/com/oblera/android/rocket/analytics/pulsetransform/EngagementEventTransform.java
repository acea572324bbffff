/*
 * Base for engagement events. After BaseTransform's apply, it sets "@type" to "Engagement" and
 * writes the engagement schema URL under "schema", then returns the same object. The class is not
 * final, and ClickEventTransform extends it by adding an action after this method returns.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class EngagementEventTransform
    extends BaseTransform
{
    public static final String ENGAGEMENT = "Engagement";
    public static final String SCHEMA = "schema";
    public static final String SCHEMA_JSON = "http://schema.oblera.com/events/engagement-event.json/177.json";
    public static final Companion Companion = new Companion(null);

    public EngagementEventTransform(Gson gson, PulseModelFactory<?> pulseModelFactory, Map<String, ?> pulseProperties) {
        super(gson, pulseModelFactory, pulseProperties);

    }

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
        super.apply(input, pulseEnvironment);
        input.addProperty("@type", "Engagement");
        // The literal repeats SCHEMA_JSON. Because it is written after super.apply, it overrides
        // any schema the parent set, and a later transform that writes "schema" would in turn
        // override this one.
        input.addProperty("schema", "http://schema.oblera.com/events/engagement-event.json/177.json");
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
