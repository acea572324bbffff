/*
 * Displays a single-select filter's choice by finding the Value whose key equals the selected key
 * and returning that Value's name.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters;

import com.oblera.android.rocket.features.navigation.discovery.filters.Value;
import com.oblera.android.rocket.utils.ListUtils;

public abstract class ListCategoryFilter extends TypedCategoryFilter {
    @Override public String getValue() {
        String selectedValue = categoryFilter.getSelectedValue();
        java.util.List<Value> values = categoryFilter.getValues();

        boolean isAnySelected = isAnySelected();
        // The any sentinel is shown as empty text.
        if (isAnySelected) {
            return "";
        }

        if (!ListUtils.isListNullOrEmpty(values)) {
            for (Value value : values) {
                String key = value.getValue();
                // Null keys are skipped and the first match wins: key "red" named "Red" gives
                // "Red", while no match gives empty text.
                if (key != null && key.equals(selectedValue)) {
                    return value.getName();
                }
            }
        }

        return "";
    }

    private boolean isAnySelected() {
        String selectedValue = categoryFilter.getSelectedValue();
        return "metadata.any".equals(selectedValue);
    }
}
