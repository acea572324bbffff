/*
 * Shows the selected category row, with a fixed label as the name and the category's name as the
 * value.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders;

import android.view.View;

import com.oblera.android.rocket.R;

public class CategoryHolder extends FilterHolder {

    public CategoryHolder(View view) {
        super(view);
    }

    @Override public void renderName() {
        super.renderName();
        filterName.setText(R.string.filters_category_label);
    }

    @Override public void renderValue(FilterItem item) {
        super.renderValue(item);
        // The cast assumes this holder was paired with a CategoryItem; any other item type throws
        // ClassCastException.
        CategoryItem categoryItem = (CategoryItem) item;
        String categoryName = categoryItem.getCategoryName();
        filterValue.setText(categoryName);
    }
}
