/*
 * Marks a tracking event as a 'Create'. The base transform asks the factory for a model built from
 * the environment's app client id and the stored properties, and serializes it under 'object'.
 * '@type' is then set to "Create". The same input object is changed and returned.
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
 * {@link BaseTransform} which creates the 'Create'-event in Oblera PULSE.
 */
public final class CreateEventTransform extends BaseTransform {

    public static final Companion Companion = new Companion(null);
    private static final String CREATE = "Create";

    /**
     * These repeat the base constructor's checks, which run first and throw on a null argument,
     * naming the parameter.
     */
    public CreateEventTransform(Gson gson, PulseModelFactory<?> pulseModelFactory, Map<String, ?> pulseProperties) {
        super(gson, pulseModelFactory, pulseProperties);
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(pulseModelFactory, "pulseModelFactory");
        Intrinsics.checkParameterIsNotNull(pulseProperties, "pulseProperties");
    }

    @Override
    public JsonObject apply(JsonObject input, PulseEnvironment pulseEnvironment) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(pulseEnvironment, "pulseEnvironment");
        // The base call writes only 'object', and this class writes only '@type', so swapping the
        // two steps would give the same result.
        super.apply(input, pulseEnvironment);

        // Events are identified by their top-level '@type'-field
        input.addProperty(
                AT_TYPE,
                CREATE
        );

        return input;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
