/*
 * Renders a category attribute filter row. The item becomes a type-specific filter whose name and
 * display value fill the row, then the row is styled by its enabled state and an empty value is
 * hidden.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders;

import android.content.res.Resources;
import android.view.View;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters.TypedCategoryFilter;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters.TypedCategoryFilterFactory;

public class CategoryFilterHolder extends FilterHolder {

    public Resources resources;

    public CategoryFilterHolder(View itemView, Resources resources) {
        super(itemView);
        this.resources = resources;
    }

    @Override public void render(FilterItem item) {
        // The base render binds the click listener, and its name and value hooks do nothing for
        // this class, so they cannot overwrite the texts set below.
        super.render(item);

        TypedCategoryFilter typedCategoryFilter =
            TypedCategoryFilterFactory.create(item, resources);
        CategoryFilter categoryFilter = typedCategoryFilter.categoryFilter;
        filterName.setText(categoryFilter.getName());
        filterValue.setText(typedCategoryFilter.getValue());

        disableCategoryFilterIfIsNeeded(typedCategoryFilter);
        updateValueVisibility();
    }
}
