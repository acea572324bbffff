/*
 * Creates the SDK's own tracking events as a name with an optional detail, and a failed
 * initialization carries the throwable's text as its detail.
 */
package com.oblera.login.internal.events;

/**
 * The events the SDK reports about itself.
 */
public final class TrackingEvents {

    private TrackingEvents() {
    }

    public static Event initializationSucceeded() {
        return new Event("InitializationSucceeded", null);
    }

    public static Event initializationFailed(Throwable throwable) {
        // String.valueOf turns a null throwable into the text "null" instead of throwing.
        return new Event("InitializationFailed", String.valueOf(throwable));
    }

    /**
     * A named event with an optional detail text.
     */
    public static final class Event {
        public final String name;
        public final String details;

        Event(String name, String details) {
            this.name = name;
            this.details = details;
        }

        @Override
        public String toString() {
            // With no details the text is the name alone, such as "InitializationSucceeded", and
            // otherwise it is "InitializationFailed: " followed by the detail.
            return details == null ? name : name + ": " + details;
        }
    }
}
