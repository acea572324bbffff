package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent

/**
 * Tracks the events of one class. TrackerManager hands every event to every tracker; only the
 * events of [eventClass] (or its subclasses) reach [trackEvent], the others are ignored.
 */
abstract class MessagingTracker<E : MessagingBaseEvent>(private val eventClass: Class<E>) {

    abstract fun trackEvent(event: E)

    fun track(event: MessagingBaseEvent) {
        if (eventClass.isInstance(event)) {
            trackEvent(eventClass.cast(event))
        }
    }
}
