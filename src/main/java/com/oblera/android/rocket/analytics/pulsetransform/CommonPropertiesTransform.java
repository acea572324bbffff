/*
 * Fills an event with properties taken from the PulseEnvironment: provider, actor, device,
 * tracker, a fixed schema URL, the current creation time, and optional deploy and location data.
 * It changes and returns the given JsonObject and keeps no fields, so one instance can handle any
 * number of events.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.Helpers;
import com.oblera.pulse.tracker.JsonObjectFactories;
import com.oblera.pulse.tracker.Transform;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class CommonPropertiesTransform implements Transform {
    @Override
    public JsonObject apply(JsonObject event, PulseEnvironment pulseEnvironment)
    {
        if (event == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "event");
            throw null;
        }
        if (pulseEnvironment == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "pulseEnvironment");
            throw  null;
        }
        // The deploy stage is left out only when it equals "pro". Any other stage is written,
        // including null, which Gson stores as JSON null.
        if(! Intrinsics.areEqual("pro", pulseEnvironment.getDeployStage()))
            event.addProperty("deployStage", pulseEnvironment.getDeployStage());

        String s = pulseEnvironment.getDeployTag();
        // The deploy tag, unlike the stage, is skipped when null.
        if(s != null)
            event.addProperty("deployTag", s);

        event.add("provider", JsonObjectFactories.createProvider(pulseEnvironment));
        // The event id is the literal "0" here.
        event.addProperty("@id", "0");
        event.add("actor", JsonObjectFactories.createActor());
        event.addProperty("schema", "http://schema.oblera.com/events/tracker-event.json/191.json");
        event.addProperty("creationDate", Helpers.formatDate(new Date()));
        event.add("device", JsonObjectFactories.createDevice(pulseEnvironment));
        event.add("tracker", JsonObjectFactories.createTracker(pulseEnvironment));
        JsonObject jsonObject = JsonObjectFactories.createGeoCoordinates(pulseEnvironment);
        // The "location" member is added only when geo coordinates could be built, so consumers
        // must allow it to be absent.
        if(jsonObject != null)
            event.add("location", jsonObject);
        return event;
    }
}
