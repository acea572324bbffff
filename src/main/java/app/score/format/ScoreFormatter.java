/*
 * Turns a score between 0 and 1 into the text shown on a ten-point scale, using a locale read from
 * a string resource. The instance keeps no state.
 */
package app.score.format;

import app.res.StringIds;

import android.content.Context;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreFormatter {
    public static final ScoreFormatter instance = new ScoreFormatter();

    /**
     * Shows score on a ten-point scale with one decimal, and null counts as 0. For example 0.87 gives
     * "8.7" and null gives "0.0".
     */
    public final String formatScore(Context context, Float score) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if ((score == null ? 0.0f : Math.round(score.floatValue() * 100.0f) / 100.0f) == 1.0f) {
            return String.valueOf(10);
        } else {
            Locale locale = localeFor(context);
            // Uses the unrounded score. For example, 0.994 rounds to 0.99, which is not 1.0, so it
            // is formatted as 9.94 and shows as "9.9".
            Object[] formatArgs = {Float.valueOf((score != null ? score.floatValue() : 0.0f) * 10)};
            String format = String.format(locale, "%.1f", Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(locale, this, *args)");
            return format;
        }
    }

    /**
     * new Locale takes the whole resource string as the language code, and that locale then sets
     * the decimal separator used in formatScore.
     */
    public final Locale localeFor(Context context) {
        if (context != null) {
            return new Locale(context.getResources().getString(StringIds.trust_locale));
        }
        Intrinsics.checkParameterIsNotNull(null, "context");
        throw null;
    }
}
