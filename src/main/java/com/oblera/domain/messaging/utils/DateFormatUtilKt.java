/*
 * Parses a timestamp string in the DATE_FORMAT pattern into a Date, returning null for null, empty
 * or unparsable text and logging any parse failure.
 */
package com.oblera.domain.messaging.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * @brief DateFormatUtil helps to convert String to Date
 */
public final class DateFormatUtilKt {

    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    public static final Date getDate(String dateText) {
        Date date = null;

        if (dateText != null && MessagingExtensionsKt.isNotEmpty(dateText)) {
            try {
                // A new formatter is made on every call, since SimpleDateFormat instances are not
                // thread-safe; the Z part expects an offset such as +0100.
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
                date = dateFormat.parse(dateText);

            } catch (ParseException e) {
                Timber.e(e, "Error parsing message date", new Object[0]);
            }
        }
        return date;
    }
}
