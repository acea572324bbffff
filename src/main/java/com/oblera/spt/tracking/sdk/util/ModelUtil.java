/*
 * Argument checks and string helpers for model values. Each check method hands a condition and a
 * message naming the argument to Preconditions, then returns the input unchanged so a call can
 * wrap a value where it is assigned. toCategory is join with a fixed " > " separator.
 */
package com.oblera.spt.tracking.sdk.util;

import java.util.regex.Pattern;

/**
 * Utilities for models.
 */
public class ModelUtil {

    public static String toCategory(final Iterable<? extends CharSequence> categories) {
        return join(" > ", categories);
    }

    /**
     * Pattern.matches requires the whole string to match, so one character outside lowercase
     * letters, digits and dash fails the check. Because of the "+", an empty string fails too.
     */
    public static String checkaz09Dash(final String s, final String argName) {
        Preconditions.checkArgument(Pattern.matches("[a-z0-9-]+", s), argName + " must match [a-z0-9-]+, but was " + s);
        return s;
    }

    /**
     * Same as checkaz09Dash but dots are also accepted, so "com.example-app" passes while
     * "Com.Example" fails on its capitals.
     */
    public static String checkaz09DashDot(final String s, final String argName) {
        Preconditions.checkArgument(Pattern.matches("[a-z0-9-.]+", s), argName + " must match [a-z0-9-.]+, but was " + s);
        return s;
    }

    public static String checkValidClientId(final String clientId) {
        return checkaz09DashDot(clientId, "clientId");
    }


    /**
     * Only the exact prefix "sdrn:" is rejected, and case matters, so "SDRN:x" passes.
     */
    public static String checkNotSdrn(final String s, final String argName) {
        Preconditions.checkNotNull(s, argName + " cannot be null");
        Preconditions.checkArgument(!s.startsWith("sdrn:"), argName + " cannot be an sdrn, but was " + s);
        return s;
    }

    public static String checkNotSdrnUrn(final String s, final String argName) {
        Preconditions.checkNotNull(s, argName + " cannot be null");
        Preconditions.checkArgument(!s.startsWith("sdrn:") && !s.startsWith("urn:"),
                argName + " cannot be an sdrn or urn, but was " + s);
        return s;
    }

    /**
     * Null passes through unchecked, unlike checkNotSdrnUrn, which first requires a value.
     */
    public static String checkNotSdrnUrnAllowNull(final String s, final String argName) {
        if (s == null) {
            return null;
        }
        Preconditions.checkArgument(!s.startsWith("sdrn:") && !s.startsWith("urn:"),
                argName + " cannot be an sdrn or urn, but was " + s);
        return s;
    }

    /**
     * Null is accepted and returned as is. Otherwise the value needs year digits, a month 01 to 12
     * and a day 01 to 31, then T or t. After that come an hour 00 to 23, minutes, and seconds up
     * to 60 with an optional fraction, then Z, z or a signed hh:mm offset. Day numbers are not
     * checked against the month's length.
     */
    public static String checkDate(final String s, final String argName) {
        if (s == null) {
            return null;
        }

        Preconditions.checkArgument(Pattern.matches("^([0-9]+)-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[01])[Tt]([01][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9]|60)(\\.[0-9]+)?(([Zz])|([\\+|\\-]([01][0-9]|2[0-3]):[0-5][0-9])){1}$", s),
                argName + " must be a date, but was "+s);
        return s;
    }

    /**
     * The separator goes before every element except the first, so "a", "b", "c" joined with " > "
     * gives "a > b > c". An empty iterable gives "".
     */
    public static String join(final String separator, final Iterable<? extends CharSequence> sequences) {
        final StringBuilder sb = new StringBuilder();
        boolean isFirst = true;

        for (final CharSequence sequence : sequences) {
            if (isFirst) {
                isFirst = false;
            } else {
                sb.append(separator);
            }
            sb.append(sequence);
        }
        return sb.toString();
    }

    private ModelUtil() {
    }
}
