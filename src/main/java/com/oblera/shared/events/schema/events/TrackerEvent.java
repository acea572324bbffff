package com.oblera.shared.events.schema.events;

import com.oblera.shared.events.schema.EventType;
import com.oblera.shared.events.schema.objects.Device;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.SchemaObjectWithType;
import com.oblera.shared.events.schema.objects.Tracker;

/**
 * <dt>Purpose:
 * <dd>
 * A behaviour event sent by a tracker from a device, about an object.
 */
public abstract class TrackerEvent extends BaseBehaviorEvent {

    /**
     * The object of the event; subclasses set it.
     */
    public SchemaObjectWithType object;

    /**
     * The device the event was sent from.
     */
    public Device device;

    /**
     * The tracker that sent the event.
     */
    public Tracker tracker;

    /**
     * The @type is the event type's name, e.g. Engagement.
     */
    public TrackerEvent( EventType eventType, Provider provider, Device client, Tracker tracker ) {
        super( eventType.toString(), provider );
        this.device = client;
        this.tracker = tracker;
    }
}
