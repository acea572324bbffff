/*
 * Copies the min and max of a NumericRange, nulls included, into a new AdvertisingNumericRange.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.component.advertising.models.AdvertisingNumericRange;

public final class NumericRangeKt {
    public static final AdvertisingNumericRange toAdvertisingNumericRange(NumericRange range) {
        return new AdvertisingNumericRange(range.getMin(), range.getMax());
    }
}
