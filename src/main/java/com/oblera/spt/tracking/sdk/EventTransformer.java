package com.oblera.spt.tracking.sdk;

import com.oblera.spt.tracking.sdk.schema.events.BaseEvent;

/**
 * Changes events before they are stored; see SPTEventTrackerAgent.registerEventTransformer.
 */
public interface EventTransformer {

    /**
     * Returns the changed event, or null to keep the event as it was.
     */
    BaseEvent transformEvent(BaseEvent event);
}
