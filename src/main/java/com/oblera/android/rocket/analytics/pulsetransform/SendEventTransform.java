/*
 * Marks pulse events as sends. The base transform runs on the incoming JSON first, then that same
 * object gets "@type" set to "Send" and is returned.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SendEventTransform extends BaseTransform {

    public static final String SEND = "Send";

    public SendEventTransform(Gson gson, PulseModelFactory<?> pulseModelFactory, Map<String, ? extends Object> pulseProperties) {
        // Java requires the super call first, so the base class receives the arguments before they
        // are checked for null here.
        super(gson, pulseModelFactory, pulseProperties);
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(pulseModelFactory, "pulseModelFactory");
        Intrinsics.checkParameterIsNotNull(pulseProperties, "pulseProperties");
    }

    @Override
    public JsonObject apply(JsonObject input, PulseEnvironment pulseEnvironment) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(pulseEnvironment, "pulseEnvironment");
        super.apply(input, pulseEnvironment);

        // addProperty replaces any "@type" already on the object.
        input.addProperty("@type", SEND);

        return input;
    }
}
