/*
 * Tracker event of type Engagement that records a user gesture, with optional duration and scroll
 * position, under the engagement schema.
 */
package com.oblera.spt.tracking.sdk.schema.events;

import com.oblera.spt.tracking.sdk.schema.EventType;
import com.oblera.spt.tracking.sdk.schema.objects.Provider;

public class EngagementEvent extends TrackerEvent {

    public enum Action {
        Click,
        Zoom,
        Pinch,
        Swipe,
        Drag,
        Drop,
        Spin,
        Scroll
    }

    public Action action;
    /**
     * Boxed, so unset values stay null and Gson leaves them out instead of writing 0.
     */
    public Integer duration;
    public Integer scrollPosition;

    public EngagementEvent(Provider provider) {
        super(EventType.ENGAGEMENT, provider);
        this.schema = "http://schema.oblera.com/events/engagement-event.json/54.json";
    }
}
