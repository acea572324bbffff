/*
 * Parses ISO 8601 date strings and formats dates and times for display. Parse failures are logged
 * and become null or an empty string instead of exceptions. The current time is read from a UTC
 * clock. The display helpers compare a given date-time with today or now to decide how much of the
 * date to show.
 */
package com.oblera.android.rocket.utils;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.gson.internal.bind.util.ISO8601Utils;
import com.oblera.android.rocket.R;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * We recommend you to do all work in UTC in your database and let the application
 * visualize it in local timezone to the user.
 */
public class TimeUtils {

    /**
     * Z is quoted, so it is matched as a literal letter, not as a zone offset.
     */
    public static final String DATE_FORMAT_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String DATE_FORMAT_OUTPUT_MEMBER_SINCE = "MMM yyyy";

    public static Date formatDate(String date) {
        if (date != null && date.trim().length() != 0) {
            ParsePosition position = new ParsePosition(0);

            Date parsed = null;

            try {
                // Parses from position 0; a ParseException leaves parsed as null, so bad input
                // returns null just as blank input does.
                parsed = ISO8601Utils.parse(date, position);
            } catch (ParseException e) {
                Timber.e(e, "Error", new Object[0]);
            }

            return parsed;
        } else {
            return null;
        }
    }

    public static String formatDateToString(String outputFormat, String dateStr) {
        if (dateStr == null) {
            return StringUtils.EMPTY;
        } else {
            try {
                // Parsing uses the default locale and time zone, so the trailing 'Z' does not make
                // the value be read as UTC.
                Date date = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")).parse(dateStr);
                // An invalid output pattern throws IllegalArgumentException, which is caught and
                // gives an empty string.
                return (new SimpleDateFormat(outputFormat)).format(date);
            } catch (ParseException | IllegalArgumentException | NullPointerException e) {
                Timber.e(e, "Error", new Object[0]);
                return StringUtils.EMPTY;
            }
        }
    }

    public static Clock nowUTC() {
        return Clock.systemUTC();
    }

    public static LocalDateTime getCurrentLocalDateTime() {
        // Gives the current wall-clock time in UTC, not in the device's zone.
        return LocalDateTime.now(nowUTC());
    }

    /**
     * Appends ", d MMM" in the same year when the t() values differ, ", d MMM yyyy" for other
     * years, else time only; a null referenceDate means today's date.
     */
    public static String getTimeDisplayString(LocalDate referenceDate, ZonedDateTime dateTime) {
        StringBuilder datePart = new StringBuilder("hh:mm a");
        // Uses the local time in the dateTime's own zone, while today comes from the device's
        // default zone when no reference date is given.
        LocalDateTime converted = dateTime.toLocalDateTime();
        LocalDate today = referenceDate == null ? LocalDate.now() : referenceDate;
        LocalDate convertedDate = converted.toLocalDate();
        // Day 40 against reference day 41 of the same year adds ", d MMM", while the same day in
        // the same year shows only "hh:mm a".
        if (convertedDate.getYear() == today.getYear() && convertedDate.getDayOfYear() != today.getDayOfYear()) {
            datePart.append(", d MMM");
        } else if (converted.toLocalDate().getYear() != today.getYear()) {
            datePart.append(", d MMM yyyy");
        }

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(datePart.toString());
        return formatter.format(converted);
    }

    public static String getTimeDisplayString(ZonedDateTime dateTime) {
        return getTimeDisplayString(null, dateTime);
    }

    public static String getRelativeTimeDisplayString(Context context, LocalDateTime currentDate, long timeNowMillis, long lastTimestamp) {
        // Without a current date, now is read from the UTC clock; a given date is read as UTC.
        long now = currentDate != null ? currentDate.toInstant(ZoneOffset.UTC).toEpochMilli() : nowUTC().millis();
        long difference = now - timeNowMillis;
        // A difference of 0 to 60000 ms inclusive gives the "just now" text, so 30000 ms matches.
        // A time 5000 ms in the future gives -5000 and goes to the relative span, with
        // lastTimestamp passed as its minimum resolution.
        return difference >= 0L && difference <= DateUtils.MINUTE_IN_MILLIS ? context.getString(R.string.just_now) : DateUtils.getRelativeTimeSpanString(timeNowMillis, now, lastTimestamp).toString();
    }

    public static String getRelativeTimeDisplayString(Context context, long timeNowMillis, long lastTimestamp) {
        return getRelativeTimeDisplayString(context, null, timeNowMillis, lastTimestamp);
    }

}
