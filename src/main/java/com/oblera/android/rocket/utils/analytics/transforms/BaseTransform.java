package com.oblera.android.rocket.utils.analytics.transforms;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblera.android.rocket.utils.analytics.models.factories.PulseModelFactory;
import com.oblera.pulse.tracker.Transform;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * A {@link Transform} which processes every event <b>except</b> the 'Launch'-event. This abstract
 * implementation determines the Oblera PULSE 'object'-tree.
 *
 * It does this by using its {@link PulseModelFactory} which sets up a serializable
 * POJO which is then turned into a JSON tree by the instance of {@link Gson}.
 *
 * @see PulseModelFactory
 */
public abstract class BaseTransform implements Transform {

    /**
     * Holds no state; the constructor argument is ignored.
     */
    public static final Companion Companion = new Companion(null);

    public static final String OBJECT = "object";
    public static final String AT_TYPE = "@type";
    private final Gson gson;
    private final PulseModelFactory<?> pulseModelFactory;
    private final Map<String, Object> pulseProperties;

    public BaseTransform(final Gson gson,
                         final PulseModelFactory<?> pulseModelFactory,
                         final Map<String, ?> pulseProperties) {
        super();
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(pulseModelFactory, "pulseModelFactory");
        Intrinsics.checkParameterIsNotNull(pulseProperties, "pulseProperties");

        this.gson = gson;
        this.pulseModelFactory = pulseModelFactory;
        // The cast only changes the static type and does not copy, so later changes to the
        // caller's map show up in the next model built.
        this.pulseProperties = (Map<String, Object>) pulseProperties;
    }

    /**
     * The factory is called again for every event, so each model reflects the properties at that
     * moment.
     */
    @Override
    public JsonObject apply(final JsonObject input, final PulseEnvironment pulseEnvironment) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(pulseEnvironment, "pulseEnvironment");

        // JsonObject.add replaces any 'object' member already on input. Subclasses call this
        // before writing their own top-level fields.
        input.add(OBJECT, gson.toJsonTree(
                pulseModelFactory.createModelForTracking(
                        pulseEnvironment.getAppClientId(),
                        pulseProperties
                )));

        // Returns the same instance it changed; subclasses ignore this value and keep working on
        // input.
        return input;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
