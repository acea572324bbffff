/*
 * Displays a multi-select filter's choices as a comma-separated list of names. getValue returns
 * empty text when nothing is selected or when any selection is the "metadata.any" sentinel.
 * Otherwise it maps the selected keys to names and joins them.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters;

import com.oblera.android.rocket.features.navigation.discovery.filters.Value;
import com.oblera.android.rocket.utils.ListUtils;

import java.util.ArrayList;

public abstract class MultiListCategoryFilter extends TypedCategoryFilter {
    @Override public String getValue() {
        java.util.List<Value> values = categoryFilter.getValues();
        categoryFilter.setValues(values);

        java.util.List<String> selectedValues = categoryFilter.getSelectedValues();
        if (ListUtils.isListNullOrEmpty(selectedValues)) {
            return "";
        }

        boolean isAnySelected = isAnySelected();
        if (isAnySelected) {
            return "";
        }

        // Names follow the order of the values list, not the order of the selection, and selected
        // keys with no matching value are dropped.
        java.util.List<String> selectedValueNames = getValueNameList(selectedValues, values);
        return getSelectedItemList(selectedValueNames).toString();
    }

    private StringBuilder getSelectedItemList(java.util.List<String> selectedValuesName) {
        StringBuilder selectedValuesFormatted = new StringBuilder();
        // A separator goes after every name but the last, so ["Red", "Blue"] becomes "Red, Blue";
        // an empty list leaves lastIndex at -1 and returns empty text.
        int lastIndex = selectedValuesName.size() - 1;
        for (int i = 0; i < selectedValuesName.size(); i++) {
            String nameValue = selectedValuesName.get(i);
            if (i != lastIndex) {
                selectedValuesFormatted.append(nameValue);
                selectedValuesFormatted.append(", ");
            } else {
                selectedValuesFormatted.append(nameValue);
            }
        }
        return selectedValuesFormatted;
    }

    private java.util.List<String> getValueNameList(java.util.List<String> selectedItemValues, java.util.List<Value> values) {
        java.util.List<String> selectedValuesName = new ArrayList<>();
        for (Value value : values) {
            // contains uses equals, so a null value key matches only a null selected key, and two
            // values with the same key both add their names.
            if (selectedItemValues.contains(value.getValue())) {
                selectedValuesName.add(value.getName());
            }
        }
        return selectedValuesName;
    }

    private boolean isAnySelected() {
        java.util.List<String> selectedValues = categoryFilter.getSelectedValues();
        if (selectedValues != null) {
            for (String selectedValue : selectedValues) {
                if ("metadata.any".equals(selectedValue)) {
                    return true;
                }
            }
        }
        return false;
    }
}
