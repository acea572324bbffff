/*
 * Marks a tracking event as a 'Call'. The base transform first builds the model from the factory
 * and writes it under 'object'. This class then sets the top-level '@type' to "Call" on the same
 * JsonObject. The caller's input is changed in place, so the returned object is that same input.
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
 * An implementation of {@link BaseTransform} which adheres to Oblera's Pulse Call Event.
 *
 * @see BaseTransform
 */
public final class CallEventTransform extends BaseTransform {

    public static final Companion Companion = new Companion(null);
    private static final String CALL = "Call";

    /**
     * The base constructor runs first and makes the same null checks, so a null argument already
     * fails there with the parameter named.
     */
    public CallEventTransform(Gson gson,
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
        // This call adds only the 'object' key and leaves '@type' alone, so the two writes never
        // collide.
        super.apply(input, pulseEnvironment);

        // Gson's addProperty replaces an existing member, so any '@type' already on the input is
        // overwritten with "Call".
        input.addProperty(
                AT_TYPE,
                CALL
        );

        return input;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
