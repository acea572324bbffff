/*
 * Adds the engagement-event fields on top of the base transform. After the factory model is
 * serialized under 'object', '@type' is set to "Engagement" and a fixed 'schema' string is added
 * at the top level. The class is open, so subclasses such as ClickEventTransform call this apply
 * and then add their own fields. Every subclass's output therefore carries this '@type' and this
 * 'schema'.
 */
package com.oblera.android.rocket.utils.analytics.transforms;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblera.android.rocket.utils.analytics.models.factories.PulseModelFactory;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Adds the 'Engagement' '@type' and the engagement-event 'schema' to an event.
 */
public class EngagementEventTransform extends BaseTransform {

    public static final Companion Companion = new Companion(null);

    private static final String ENGAGEMENT = "Engagement";

    private static final String SCHEMA = "schema";
    /**
     * A fixed identifier, written unchanged into every event that passes through this transform or
     * a subclass.
     */
    private static final String SCHEMA_JSON = "http://schema.oblera.com/events/engagement-event.json/177.json";

    /**
     * The base constructor performs the same null checks before these lines run.
     */
    public EngagementEventTransform(Gson gson,
                                    PulseModelFactory<?> pulseModelFactory,
                                    Map<String, ?> pulseProperties) {
        super(gson, pulseModelFactory, pulseProperties);
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(pulseModelFactory, "pulseModelFactory");
        Intrinsics.checkParameterIsNotNull(pulseProperties, "pulseProperties");
    }

    @Override
    public JsonObject apply(JsonObject input, PulseEnvironment pulseEnvironment) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(pulseEnvironment, "pulseEnvironment");

        // The 'super' transforms first, and then the implementation-specific output is added.
        super.apply(input, pulseEnvironment);
        // This replaces any '@type' already on the input. A subclass that needs another value must
        // set it after its super call.
        input.addProperty(
                AT_TYPE,
                ENGAGEMENT
        );

        // Added at the top level of the event
        input.addProperty(
                SCHEMA,
                SCHEMA_JSON
        );

        return input;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
