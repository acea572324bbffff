/*
 * Converts between day, month and year values, epoch milliseconds, ThreeTen LocalDate objects and
 * two text layouts, yyyy-MM-dd and dd/MM/yyyy. Each formatting or parsing call builds a new
 * formatter, and the class keeps no state between calls.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import java.util.Locale;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class DateMapper {

    public static final String API_DATE_FORMAT = "yyyy-MM-dd";
    public static final String HUMAN_DATE_FORMAT = "dd/MM/yyyy";

    public LocalDate getDateTime(int day, int month, int year) {
        // The arguments arrive in day, month, year order, but LocalDate.of takes the year first.
        // An out-of-range value such as month 13 or day 31 in a 30-day month throws
        // DateTimeException.
        return LocalDate.of(year, month, day);
    }

    public String mapToApIFormat(LocalDate date) {
        return DateTimeFormatter.ofPattern(API_DATE_FORMAT).withLocale(Locale.getDefault()).format(date);
    }

    public String mapToHumanReadableDate(LocalDate date) {
        return DateTimeFormatter.ofPattern(HUMAN_DATE_FORMAT).withLocale(Locale.getDefault()).format(date);
    }

    public LocalDate getDateTime(String dateAsString, String pattern) {
        // If the text does not match the pattern, parsing throws a DateTimeParseException. If the
        // pattern holds no full date, LocalDate.from throws DateTimeException.
        return LocalDate.from(DateTimeFormatter.ofPattern(pattern).parse(dateAsString));
    }

    // Date part of the instant in the device's default time zone.
    public LocalDate getDateTime(long timeInMillis) {
        return Instant.ofEpochMilli(timeInMillis).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
