/*
 * Displays a numeric range filter as text built from string resources: a min-max label, an up-to
 * label or an over label, depending on which bounds are set. A missing filter, a missing range or
 * two null bounds give empty text.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters;

import android.content.res.Resources;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.NumericRange;
import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity;

public class Numeric extends TypedCategoryFilter {

    /**
     * Used only to format the label strings.
     */
    public Resources resources;

    public Numeric(Resources resources) {
        this.resources = resources;
    }

    @Override public AttributeTypeEntity getFilterType() {
        return AttributeTypeEntity.Numeric;
    }

    @Override public String getValue() {
        if (categoryFilter != null) {
            NumericRange selectedRange = categoryFilter.getSelectedRange();
            if (selectedRange != null) {
                return getDisplayableString(selectedRange);
            }
        }
        return "";
    }

    private String getDisplayableString(NumericRange selectedRange) {
        Integer min = selectedRange.getMin();
        Integer max = selectedRange.getMax();

        // Both bounds are checked first. Min 10 with max 50 uses the min-max label with 10 and 50,
        // only max 50 uses the up-to label with 50, and only min 10 uses the over label with 10.
        if (hasRange(min, max)) {
            return resources.getString(R.string.filters_numeric_minmax_label, min, max);
        } else if (hasOnlyMax(min, max)) {
            return resources.getString(R.string.filters_numeric_upto_label, max);
        } else if (hasOnlyMin(min, max)) {
            return resources.getString(R.string.filters_numeric_over_label, min);
        }
        return "";
    }

    private boolean hasRange(Integer min, Integer max) {
        return min != null && max != null;
    }

    private boolean hasOnlyMin(Integer min, Integer max) {
        return min != null && max == null;
    }

    private boolean hasOnlyMax(Integer min, Integer max) {
        return min == null && max != null;
    }
}
