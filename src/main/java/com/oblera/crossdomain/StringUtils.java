package com.oblera.crossdomain;

/**
 * String checks shared by the SDK packages and their callers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null and for the empty string. Whitespace is not trimmed, so " " is not empty.
     */
    public static boolean isEmpty(final String value) {
        return value == null || value.length() == 0;
    }
}
