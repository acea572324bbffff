/*
 * GraphQL gender enum for requests, each constant carrying the lower-case string that is written
 * out.
 */
package com.oblera.android.rocket.profile.type;

/**
 * Information about gender
 */
public enum Gender {
    UNDISCLOSED("undisclosed"),

    WITHHELD("withheld"),

    OTHER("other"),

    FEMALE("female"),

    MALE("male"),

    /**
     * Auto generated constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    public final String rawValue;

    Gender(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * Linear search by raw value; null or any unmatched string, such as "Female" with a capital,
     * returns $UNKNOWN instead of throwing.
     */
    public static Gender safeValueOf(String rawValue) {
        for (Gender enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
