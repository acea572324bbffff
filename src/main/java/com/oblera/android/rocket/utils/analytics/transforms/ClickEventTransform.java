/*
 * Builds a click event on top of EngagementEventTransform. The base writes 'object', the
 * engagement step sets '@type' to "Engagement" and adds 'schema', and this class then adds
 * 'action' set to "Click". The result's '@type' stays "Engagement", so the click kind is carried
 * only in 'action'.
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
 * An implementation of {@link BaseTransform} which adheres to Oblera's Pulse Click-Event.
 *
 * @see EngagementEventTransform
 * @see BaseTransform
 */
public final class ClickEventTransform extends EngagementEventTransform {

    public static final Companion Companion = new Companion(null);

    private static final String CLICK = "Click";
    private static final String ACTION = "action";

    /**
     * Null arguments are rejected by the base constructor, which runs the same checks before these
     * lines.
     */
    public ClickEventTransform(Gson gson, PulseModelFactory<?> pulseModelFactory, Map<String, ?> pulseProperties) {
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
        // Example: after apply the input holds the serialized model under 'object', '@type'
        // "Engagement", the fixed 'schema' string and 'action' "Click". Any earlier 'action' is
        // replaced.
        input.addProperty(ACTION, CLICK);

        return input;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
