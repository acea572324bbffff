/*
 * Enum constants, each paired with the raw string it matches. safeValueOf maps an incoming string
 * to its constant and returns $UNKNOWN when nothing matches, rather than throwing as valueOf
 * would.
 */
package com.oblera.android.rocket.features.notifications.type;

public enum Channel {
    SMS("SMS"),
    EMAIL("EMAIL"),
    MOBILE("MOBILE"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    public final String rawValue;

    Channel(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * This is a linear scan over values(). A null argument matches no constant, because
     * equals(null) is false, so it also yields $UNKNOWN.
     */
    public static Channel safeValueOf(String rawValue) {
        for (Channel channel : values()) {
            if (channel.rawValue.equals(rawValue)) {
                return channel;
            }
        }
        return $UNKNOWN;
    }
}
