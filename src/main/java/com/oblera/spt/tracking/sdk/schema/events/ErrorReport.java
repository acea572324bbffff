/*
 * Tracker event of type Error that only swaps in the error-report schema; all payload fields come
 * from TrackerEvent.
 */
package com.oblera.spt.tracking.sdk.schema.events;

import com.oblera.spt.tracking.sdk.schema.EventType;
import com.oblera.spt.tracking.sdk.schema.objects.Provider;

public class ErrorReport extends TrackerEvent {

    public ErrorReport(Provider provider) {
        super(EventType.ERROR, provider);
        this.schema = "http://schema.oblera.com/events/error-report-event.json/44.json";
    }
}
