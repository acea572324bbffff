package com.oblera.domain.messaging.model;

/**
 * What the real-time channel knows about a partner: online, offline, typing, or nothing yet.
 */
public enum RealTimeStatus {
    CONNECTED("connected"),
    DISCONNECTED("disconnected"),
    TYPING("typing"),
    UNKNOWN("unknown");

    private final String value;

    RealTimeStatus(String value) {
        this.value = value;
    }

    /**
     * Reads a presence text from the server, ignoring case. A null or unknown text gives UNKNOWN.
     */
    public static RealTimeStatus fromString(String value) {
        for (RealTimeStatus status : values()) {
            if (status.value.equalsIgnoreCase(value)) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
