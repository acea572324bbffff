/*
 * Enum constants, each paired with the raw string it matches. safeValueOf maps an incoming string
 * to its constant and returns $UNKNOWN for anything unmatched, instead of throwing as valueOf
 * would.
 */
package com.oblera.android.rocket.features.notifications.type;

public enum Subchannel {
    EMPTY("EMPTY"),
    IOS("IOS"),
    ANDROID("ANDROID"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    public final String rawValue;

    Subchannel(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * This is a linear scan over values(). A null or unlisted string, such as a value added on the
     * server later, falls through to $UNKNOWN.
     */
    public static Subchannel safeValueOf(String rawValue) {
        for (Subchannel subchannel : values()) {
            if (subchannel.rawValue.equals(rawValue)) {
                return subchannel;
            }
        }
        return $UNKNOWN;
    }
}
