/*
 * Marks pulse events as views. The base transform runs on the incoming JSON first, then that same
 * object gets "@type" set to "View" and is returned. The class is not final, so subclasses can
 * override apply.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class ViewEventTransform extends BaseTransform {

    public static final String VIEW = "View";

    /**
     * Without extra properties, an empty map is passed on to the full constructor.
     */
    public ViewEventTransform(Gson gson, PulseModelFactory<?> pulseModelFactory) {
        this(gson, pulseModelFactory, MapsKt.emptyMap());
    }

    public ViewEventTransform(Gson gson, PulseModelFactory<?> pulseModelFactory, Map<String, ? extends Object> properties) {
        super(gson, pulseModelFactory, properties);
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(pulseModelFactory, "pulseModelFactory");
        Intrinsics.checkParameterIsNotNull(properties, "properties");
    }

    @Override
    public JsonObject apply(JsonObject input, PulseEnvironment pulseEnvironment) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(pulseEnvironment, "pulseEnvironment");
        super.apply(input, pulseEnvironment);

        // Written after super.apply, so this value replaces any earlier "@type" on the object.
        input.addProperty("@type", VIEW);

        return input;
    }
}
