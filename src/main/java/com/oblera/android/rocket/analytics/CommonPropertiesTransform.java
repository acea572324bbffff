package com.oblera.android.rocket.analytics;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.Helpers;
import com.oblera.pulse.tracker.JsonObjectFactories;
import com.oblera.pulse.tracker.Transform;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Adds shared fields to each event and returns the same object it was given, changed in place.
 */
public final class CommonPropertiesTransform implements Transform {
    @Override
    public JsonObject apply(final JsonObject event, final PulseEnvironment pulseEnvironment) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Intrinsics.checkParameterIsNotNull(pulseEnvironment, "pulseEnvironment");

        // Optional: Report deploy stage if it's not 'pro'.
        if (!Intrinsics.areEqual("pro", pulseEnvironment.getDeployStage())) {
            event.addProperty("deployStage", pulseEnvironment.getDeployStage());
        }

        // Optional: Report deploy tag if it exists.
        String deployTag = pulseEnvironment.getDeployTag();
        if (deployTag != null) {
            event.addProperty("deployTag", deployTag);
        }

        // Report the provider.
        event.add("provider", JsonObjectFactories.createProvider(pulseEnvironment));

        // Report an internal event id.
        event.addProperty("@id", "0");

        // Report the actor.
        event.add("actor", JsonObjectFactories.createActor());

        // Report the schema version.
        event.addProperty("schema", "http://schema.oblera.com/events/tracker-event.json/152.json");

        // Report the time at which the event was created.
        event.addProperty("creationDate", Helpers.formatDate(new Date()));

        // Report the device information.
        event.add("device", JsonObjectFactories.createDevice(pulseEnvironment));

        // Report the tracker information.
        event.add("tracker", JsonObjectFactories.createTracker(pulseEnvironment));

        // Optional: Report location if available.
        final JsonObject geoCoordinates = JsonObjectFactories.createGeoCoordinates(pulseEnvironment);
        // Location is left out entirely when no coordinates are available, rather than written as
        // null.
        if (geoCoordinates != null) {
            event.add("location", geoCoordinates);
        }

        return event;
    }
}
