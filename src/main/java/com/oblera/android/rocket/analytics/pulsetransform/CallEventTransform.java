/*
 * Turns a tracking event into a call event. It runs the parent BaseTransform's apply on the JSON
 * object, then sets "@type" to "Call" and returns the same object it was given, changed in place.
 * Both arguments must be non-null; a null one fails the Intrinsics check, which throws naming the
 * parameter.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallEventTransform
    extends BaseTransform
  {
    public static final String CALL = "Call";
    public static final Companion Companion = new Companion(null);

    public CallEventTransform(Gson gson, PulseModelFactory<?> pulseModelFactory, Map<String, ?> properties)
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
      // This runs after super.apply, so it replaces any "@type" the parent wrote, because Gson's
      // addProperty overwrites an existing member.
      input.addProperty("@type", CALL);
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
