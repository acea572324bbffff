/*
 * Wraps a Category as a filter row item, exposing its name and reporting TYPE_CATEGORY so the
 * factory builds a CategoryHolder for it.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders;

import com.oblera.android.rocket.categories.Category;

public class CategoryItem implements FilterItem {

    public final Category category;

    public CategoryItem(Category category) {
        this.category = category;
    }

    public String getCategoryName() {
        return category.getName();
    }

    @Override public int getFilterType() {
        return FiltersFactory.TYPE_CATEGORY;
    }
}
