/*
 * General tracking event built from an EventType. It sets @type from the type's schema string,
 * sets the tracker schema URL and a new Tracker, and adds fields for intent, objects, page view,
 * device and location. Subclasses call this constructor and then replace schema with their own.
 */
package com.oblera.spt.tracking.sdk.schema.events;

import com.oblera.spt.tracking.sdk.schema.EventType;
import com.oblera.spt.tracking.sdk.schema.objects.BaseContent;
import com.oblera.spt.tracking.sdk.schema.objects.Device;
import com.oblera.spt.tracking.sdk.schema.objects.GeoCoordinates;
import com.oblera.spt.tracking.sdk.schema.objects.Provider;
import com.oblera.spt.tracking.sdk.schema.objects.SchemaObject;
import com.oblera.spt.tracking.sdk.schema.objects.Tracker;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings({"UUF_UNUSED_PUBLIC_OR_PROTECTED_FIELD", "URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD"})
public class TrackerEvent extends BaseEvent {

    // toString gives the capitalised form, but a plain Gson writes enums by name(), so intent
    // appears in JSON as e.g. SAVE.
    public enum EventIntent {
        ACCEPT("Accept"),
        CONFIRM("Confirm"),
        CREATE("Create"),
        DELETE("Delete"),
        OPEN("Open"),
        CLOSE("Close"),
        HIDE("Hide"),
        PLAY("Play"),
        PAUSE("Pause"),
        SHARE("Share"),
        FAVORITE("Favorite"),
        RECOMMEND("Recommend"),
        SAVE("Save"),
        SEND("Send"),
        UPDATE("Update"),
        UNSAVE("Unsave"),
        DISMISS("Dismiss");

        private String intent;

        EventIntent(String intent) {
            this.intent = intent;
        }

        @Override
        public String toString() {
            return intent;
        }
    }

    public Tracker tracker;
    public EventIntent intent;
    public SchemaObject object;
    public String pageViewId;
    public Device device;
    public GeoCoordinates location;
    @Deprecated
    public String message;
    public BaseContent origin;
    public SchemaObject target;

    public TrackerEvent(EventType eventType, Provider provider) {
        // EventType's toString supplies @type, e.g. ENGAGEMENT becomes "Engagement".
        super(eventType.toString(), provider);
        this.schema = "http://schema.oblera.com/events/tracker-event.json/41.json";
        // Each event gets its own new Tracker, so callers can fill it in without touching other
        // events.
        this.tracker = new Tracker();
    }

}
