/*
 * String helpers and constants for building address-like text, with a null check that also treats
 * the text "null" as empty.
 */
package com.oblera.android.rocket.utils;

public class StringUtils {

    public static final String COMMA = ", ";

    public static final String EMPTY = "";

    public static final String NULL = "null";

    public static String addFieldIfNotEmpty(String currentAddress, String additionalField) {
        // additionalField must not be null. ("A", "") gives "A", ("A", "B") gives "B", and (null,
        // "") gives "".
        if (additionalField.isEmpty() && !isNullOrEmpty(currentAddress)) {
            return currentAddress;
        }

        return additionalField;
    }

    public static boolean isNullOrEmpty(String value) {
        // Also true for a value that is exactly the text "null".
        return value == null || value.isEmpty() || value.equals(StringUtils.NULL);
    }
}
