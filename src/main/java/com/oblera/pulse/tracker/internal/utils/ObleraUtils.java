package com.oblera.pulse.tracker.internal.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The <code>ObleraUtils</code> class provides <code>String</code> formatting helper methods for creating IDs for applications, clients,
 * environments and users.
 * All IDs follow the SDRN format.
 */
public final class ObleraUtils {
    /**
     * Formatters to use for timestamps.
     */
    public static final ThreadLocal<SimpleDateFormat> TIMESTAMP_FORMAT =
            new ThreadLocal<SimpleDateFormat>() {

                // SimpleDateFormat is not thread-safe, so each thread gets its own instance.
                @Override
                public SimpleDateFormat initialValue() {
                    // Locale.US keeps the digits ASCII whatever the device locale is; the quoted Z
                    // is only a literal and is correct only because the zone is set to UTC below.
                    final SimpleDateFormat format = new SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    // Without this, the device's default zone would be used while a literal Z is
                    // still printed.
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return format;
                }
            };

    // Formats
    public static final String APPLICATION_SIGNATURE = "sdrn:%s:application:%s";
    /**
     * Each format takes a namespace or provider first and an id or name second, matching the
     * argument order of the format methods.
     */
    public static final String CLIENT_ID = "sdrn:%s:client:%s";
    public static final String ENVIRONMENT_ID = "sdrn:%s:environment:%s";
    public static final String USER_ID = "sdrn:%s:user:%s";

    /**
     * Format an application signature, using application provider part and name part respectively.
     *
     * @param providerId   The application provider part.
     * @param providerName The application name part.
     * @return Application signature, i.e. "sdrn:provider:application:name".
     */
    public static String formatApplicationSignature(final String providerId, final String providerName) {
        // String.format prints a null argument as "null", so formatUserId("ns", null) gives
        // "sdrn:ns:user:null" and nothing here rejects it.
        return String.format(Locale.US, APPLICATION_SIGNATURE, providerId, providerName);
    }

    /**
     * Format a client ID using namespace and client ID.
     *
     * @param namespace Application service namespace
     * @param clientID  Client ID part
     * @return ID used to identify this application.
     */
    public static String formatClientId(String namespace, String clientID) {
        return String.format(Locale.US, CLIENT_ID, namespace, clientID);
    }

    /**
     * Timestamp string formatter, following the default Pulse protocol timestamp formatting.
     * Timestamps are in the format yyyy-MM-dd'T'HH:mm:ss.SSS'Z' (UTC).
     *
     * @param date the date to format
     * @return formatted date string
     */
    public static String formatDate(Date date) {
        // Example: the epoch instant formats as 1970-01-01T00:00:00.000Z on every thread and
        // device.
        return TIMESTAMP_FORMAT.get().format(date);
    }

    /**
     * Format an environment Id, using application namespace and a short environment name.
     *
     * @param namespace Application service namespace
     * @param envName The environment name should be be a short profile name marking this environment, i.e. prod, stage, test, QA and so on.
     * @return spec formatted environment Id, i.e. "sdrn:namespace:environment:prod".
     */
    public static String formatEnvironmentId(final String namespace, final String envName) {
        return String.format(Locale.US, ENVIRONMENT_ID, namespace, envName);
    }

    /**
     * Format a user ID.
     *
     * @param namespace Application service namespace
     * @param userId The user ID to format.
     * @return spec formatted user Id, i.e. "sdrn:namespace:user:abc1234567".
     */
    public static String formatUserId(final String namespace, final String userId) {
        return String.format(Locale.US, USER_ID, namespace, userId);
    }
}
