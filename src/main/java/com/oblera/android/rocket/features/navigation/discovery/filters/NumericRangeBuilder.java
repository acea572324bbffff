/*
 * Parses a pair of strings into a NumericRange of nullable integers, treating empty input and zero
 * as unset, and checks whether a range has its bounds reversed.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.utils.StringUtils;

import timber.log.Timber;

public class NumericRangeBuilder {

    public static final Integer ZERO = 0;

    public static NumericRange buildNumericRange(String minString, String maxString) {
        Integer min = null;
        Integer max = null;
        // Min is parsed before max, so for ("5", "x") min keeps 5, the failure is logged and max
        // stays null; for ("x", "5") both stay null.
        try {
            min = getNonZeroIntegerFromString(minString);
            max = getNonZeroIntegerFromString(maxString);
        } catch (NumberFormatException e) {
            Timber.e(e, "Numeric range can only have numeric characters");
        }
        return new NumericRange(min, max);
    }

    public static Integer getNonZeroIntegerFromString(String string) {
        // Null or empty input yields null, "0" yields null and "12" yields 12. Text that is not an
        // integer throws NumberFormatException to the caller.
        return setToNullIfZero(StringUtils.isNullOrEmpty(string) ? null : Integer.parseInt(string));
    }

    public static Integer setToNullIfZero(Integer integer) {
        // The boxed value is compared with equals, so any Integer equal to 0 becomes null.
        return (integer == null || !integer.equals(ZERO)) ? integer : null;
    }

    public static boolean isMinMoreThanMax(NumericRange numericRange) {
        Integer min = numericRange.getMin();
        Integer max = numericRange.getMax();
        // True only when both ends are set: (8, 3) gives true, while (null, 3) gives false.
        return min != null && max != null && min > max;
    }
}
