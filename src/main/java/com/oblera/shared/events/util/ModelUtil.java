package com.oblera.shared.events.util;

import java.util.regex.Pattern;

/**
 * Checks for the values that go into schema objects and their SDRN ids. Each returns the value
 * it checked.
 */
public final class ModelUtil {

    /**
     * Separator of the levels of a category path, e.g. "cars > used".
     */
    private static final String CATEGORY_SEPARATOR = " > ";

    private ModelUtil() {
    }

    /**
     * The whole value must match [a-z0-9-.]+; null throws NullPointerException.
     */
    public static String checkaz09DashDot(final String s, final String argName) {
        Preconditions.checkArgument(Pattern.matches("[a-z0-9-.]+", s), argName + " must match [a-z0-9-.]+, but was " + s);
        return s;
    }

    public static String checkValidClientId(final String clientId) {
        return checkaz09DashDot(clientId, "clientId");
    }

    /**
     * Rejects null and values that already are an sdrn or urn, since they are prefixed again.
     */
    public static String checkNotSdrnUrn(final String s, final String argName) {
        Preconditions.checkNotNull(s);
        Preconditions.checkArgument(!s.startsWith("sdrn:") && !s.startsWith("urn:"),
                argName + " cannot be an sdrn or urn, but was " + s);
        return s;
    }

    /**
     * Like checkNotSdrnUrn, but null passes through unchanged.
     */
    public static String checkNotSdrnUrnAllowNull(final String s, final String argName) {
        if (s == null) {
            return null;
        }
        return checkNotSdrnUrn(s, argName);
    }

    /**
     * Rejects a value that is a category path (levels joined by " > ") instead of a plain name.
     * Null passes through.
     */
    public static String checkNotCategory(final String s, final String argName) {
        if (s == null) {
            return null;
        }
        Preconditions.checkArgument(!s.contains(CATEGORY_SEPARATOR),
                argName + " cannot be a category, but was " + s);
        return s;
    }
}
