package com.oblera.pulse.tracker;

import com.oblera.pulse.tracker.internal.utils.ObleraUtils;

import java.util.Date;

/**
 * Public formatting helpers for the values put into events.
 */
public final class Helpers {

    /**
     * Format a date as a Pulse timestamp, e.g. "1970-01-01T00:00:00.000Z" (UTC).
     *
     * @param date The date.
     * @return The formatted date.
     */
    public static String formatDate(Date date) {
        return ObleraUtils.formatDate(date);
    }

    /**
     * Format a user ID, e.g. "sdrn:namespace:user:abc1234567".
     *
     * @param namespace The namespace the user belongs to.
     * @param userId The user ID.
     * @return The formatted user ID.
     */
    public static String formatUserId(String namespace, String userId) {
        return ObleraUtils.formatUserId(namespace, userId);
    }
}
