/*
 * An immutable pair of site name and status, sent when reporting a notification's status.
 */
package com.oblera.knocker.android.api.status;

/**
 * Body of a status report: the notification's site and its new status.
 */
public class EventStatusPayload {

    public final String siteName;
    public final Status status;

    public EventStatusPayload(String siteName, Status status) {
        this.siteName = siteName;
        this.status = status;
    }

    public String getSiteName() {
        return siteName;
    }

    public Status getStatus() {
        return status;
    }

    public enum Status {
        RECEIVED("received"),
        READ("read");

        /**
         * The lowercase wire value, e.g. READ has the name "read" while the enum's own name()
         * stays "READ".
         */
        private final String name;

        Status(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
