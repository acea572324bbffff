/*
 * Shows the sort order row, with a fixed label as the name and the sort order's string resource as
 * the value.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders;

import android.view.View;

import com.oblera.android.rocket.R;

public class SortOrderHolder extends FilterHolder {

    public SortOrderHolder(View view) {
        super(view);
    }

    @Override public void renderName() {
        super.renderName();
        filterName.setText(R.string.sort_by);
    }

    @Override public void renderValue(FilterItem item) {
        super.renderValue(item);
        SortOrderItem sortOrderItem = (SortOrderItem) item;
        int _id = sortOrderItem.getSortOrderResName();
        // setText with an int treats it as a string resource id, not as a number to print.
        filterValue.setText(_id);
    }
}
