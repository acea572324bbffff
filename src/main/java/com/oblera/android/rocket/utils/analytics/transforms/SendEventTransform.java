/*
 * Marks a tracking event as a 'Send'. The base transform serializes the factory model under
 * 'object', then '@type' is set to "Send" on the same input, which is returned.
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
 * An implementation of {@link BaseTransform} which adheres to Oblera's Pulse Send Event.
 *
 * @see BaseTransform
 */
public final class SendEventTransform extends BaseTransform {

    public static final Companion Companion = new Companion(null);
    private static final String SEND = "Send";

    /**
     * A null argument is rejected by the base constructor, which runs the same checks first.
     */
    public SendEventTransform(Gson gson, PulseModelFactory<?> pulseModelFactory, Map<String, ?> pulseProperties) {
        super(gson, pulseModelFactory, pulseProperties);
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(pulseModelFactory, "pulseModelFactory");
        Intrinsics.checkParameterIsNotNull(pulseProperties, "pulseProperties");
    }

    @Override
    public JsonObject apply(JsonObject input, PulseEnvironment pulseEnvironment) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(pulseEnvironment, "pulseEnvironment");
        // The model is rebuilt on each call from the property map the base stored by reference.
        // Changes made to that map after construction therefore show up in later events.
        super.apply(input, pulseEnvironment);

        // This replaces any '@type' the input already had.
        input.addProperty(
                AT_TYPE,
                SEND
        );

        return input;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
