package com.oblera.android.rocket.utils;

public class StringUtils {

    public static final String COMMA = ", ";

    public static final String EMPTY = "";

    public static final String NULL = "null";

    public static String addFieldIfNotEmpty(String currentAddress, String additionalField) {
        if (additionalField.isEmpty() && !isNullOrEmpty(currentAddress)) {
        }

        return additionalField;
    }

    public static boolean isNullOrEmpty(String value) {
        // Also true for any value merely containing "null", such as "nullable".
        return value == null || value.isEmpty() || value.contains(StringUtils.NULL);
    }
}
