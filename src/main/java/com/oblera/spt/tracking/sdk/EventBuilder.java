/*
 * prepareTrackerEvent reads the provider field as it is at that moment, refreshes connectivity on
 * the single Device instance held here and converts the location, so each event reflects the state
 * at the time of its call.
 */
package com.oblera.spt.tracking.sdk;

import com.oblera.spt.tracking.sdk.models.LocationProvider;
import com.oblera.spt.tracking.sdk.models.SDKLocation;
import com.oblera.spt.tracking.sdk.schema.EventType;
import com.oblera.spt.tracking.sdk.schema.events.TrackerEvent;
import com.oblera.spt.tracking.sdk.schema.objects.Application;
import com.oblera.spt.tracking.sdk.schema.objects.Device;
import com.oblera.spt.tracking.sdk.schema.objects.GeoCoordinates;
import com.oblera.spt.tracking.sdk.schema.objects.Provider;

/**
 * Prepares events with what the agent knows: provider, device with its current network and the
 * last known location.
 */
public class EventBuilder {
    private final SPTEventTrackerAgent agent;
    private final LocationProvider locationProvider;
    private final Application application;
    private final Device device;
    private Provider provider;

    EventBuilder(SPTEventTrackerAgent agent, LocationProvider locationProvider, Application application,
                 Device device, Provider provider) {
        this.agent = agent;
        this.locationProvider = locationProvider;
        this.application = application;
        this.device = device;
        this.provider = provider;
    }

    /**
     * Affects only events prepared after this call; events already built keep the Provider they
     * got.
     */
    void setProvider(Provider provider) {
        this.provider = provider;
    }

    /**
     * The caller sets the object and the other fields of the event, then logs it.
     */
    public TrackerEvent prepareTrackerEvent(EventType eventType) {
        TrackerEvent event = new TrackerEvent(eventType, provider);
        // The device object is the same for every event, so this write also shows on events
        // prepared earlier that still hold it.
        device.networkConnectivity = agent.getNetworkConnectivity();
        event.device = device;
        event.location = toGeoCoordinates(locationProvider.getLocation());
        return event;
    }

    /**
     * No location gives null coordinates. Values become strings, e.g. a latitude of 59.91 gives
     * "59.91"; altitude and accuracy are optional and stay null when absent, while time is copied
     * as is.
     */
    private static GeoCoordinates toGeoCoordinates(SDKLocation location) {
        if (location == null) {
            return null;
        }
        GeoCoordinates coordinates = new GeoCoordinates();
        coordinates.latitude = String.valueOf(location.latitude);
        coordinates.longitude = String.valueOf(location.longitude);
        coordinates.elevation = location.altitude != null ? String.valueOf(location.altitude) : null;
        coordinates.accuracy = location.accuracy != null ? String.valueOf(location.accuracy) : null;
        coordinates.timestamp = location.time;
        return coordinates;
    }
}
