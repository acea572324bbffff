/*
 * Finds phone numbers in a text and wraps each match in a clickable span that carries a
 * digits-only form of the number. One of two regular expressions is picked per call and the
 * matcher walks the input. Each match is normalized, and its span is set on a
 * SpannableStringBuilder copy of the text. A single shared instance is created when the class
 * loads.
 */
package com.oblera.android.rocket.utils;

import android.telephony.PhoneNumberUtils;
import android.text.SpannableStringBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneSpanUtils {

    /**
     * Matches 809, 829 or 849, then a block of 2-3 digits and a block of 4 digits, each block
     * optionally preceded by '-', '.' or a space; for example "809-555-1234".
     */
    public static final Pattern corotosPhonePattern = Pattern.compile("(809|829|849)([-. ]?)(\\d{2,3})([-. ]?)(\\d{4})");
    /**
     * Matches an optional "+216" prefix with optional parenthesis and separators, followed by
     * three blocks of 2-3 digits and an optional final pair of digits.
     */
    public static final Pattern tayaraPhonePattern = Pattern.compile("(\\+(\\()?216([-) ])*?)?(\\d{2,3})([-. ]?)(\\d{2,3})([-. ]?)(\\d{2,3})([-. ]?)(\\d{2})?");

    public static final PhoneSpanUtils INSTANCE;

    /**
     * Keeps every decimal digit, including non-ASCII ones, which are written as ASCII. A '+' is
     * kept only when nothing has been kept yet, and other symbols are dropped. For example,
     * "809-555.1234" gives "8095551234" and "+216 (12)" gives "+21612".
     */
    private String normalizeNumber(String number) {
        if (number.length() == 0) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            int tcLength = number.length();

            for(int i = 0; i < tcLength; ++i) {
                char c = number.charAt(i);
                int digit = Character.digit(c, 10);
                if (digit != -1) {
                    sb.append(digit);
                } else if (sb.length() == 0 && c == '+') {
                    sb.append(c);
                } else if (('a' <= c && 'z' >= c) || ('A' <= c && 'Z' >= c)) {
                    String convertedNumber = PhoneNumberUtils.convertKeypadLettersToDigits(number);
                    Intrinsics.checkExpressionValueIsNotNull(convertedNumber, "PhoneNumberUtils.convert\u2026tersToDigits(phoneNumber)");
                    return normalizeNumber(convertedNumber);
                }
            }

            String normalized = sb.toString();
            Intrinsics.checkExpressionValueIsNotNull(normalized, "sb.toString()");
            return normalized;
        }
    }

    public final SpannableStringBuilder createSpans(String input, Function1<? super String, Unit> onPhoneNumberClick) {
        if (input == null) {
            Intrinsics.checkParameterIsNotNull(null, "input");
            throw null;
        }

        if (onPhoneNumberClick == null) {
            Intrinsics.checkParameterIsNotNull(null, "onPhoneNumberClick");
            throw null;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(input);
        // The choice compares a literal's hash code with a fixed constant, so the same pattern is
        // used on every call.
        Matcher matcher = ("tayara".hashCode() == -880702684 ? tayaraPhonePattern : corotosPhonePattern).matcher(input);
        Intrinsics.checkExpressionValueIsNotNull(matcher, "pattern.matcher(input)");
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String match = input.substring(start, end);
            Intrinsics.checkExpressionValueIsNotNull(match, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            // The span covers the original matched text, but the click callback receives the
            // normalized number.
            String phone = normalizeNumber(match);
            // The wrapper passes each clicked number straight to the caller's handler.
            spannableStringBuilder.setSpan(new PhoneSpan(phone, new Function1<String, Unit>() {
                public Unit invoke(String it) {
                    if (it == null) {
                        Intrinsics.checkParameterIsNotNull(null, "it");
                        throw null;
                    } else {
                        onPhoneNumberClick.invoke(it);
                        return Unit.INSTANCE;
                    }
                }
            }), start, end, 0);
        }

        return spannableStringBuilder;

    }

    static {
        PhoneSpanUtils instance = new PhoneSpanUtils();
        INSTANCE = instance;
    }
}
