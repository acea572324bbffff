/*
 * Declares the injector for the numeric range filter fragment, in the per-activity scope.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.numeric;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
public interface NumericRangeFilterComponent {
    void inject(NumericRangeFilterFragment numericRangeFilterFragment);
}
