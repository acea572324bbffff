/*
 * Wraps a Category as a single-level list item whose identifier is the category id and whose shown
 * value is its name.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleItem;

/**
 * POJO to get a SingleItem that we can use to render a category.
 */
public class SingleCategory extends SingleItem {

    /**
     * MultiLevelCategoryFragment reads this back through getCategory when the sub-screen returns a
     * result.
     */
    public final Category category;

    public SingleCategory(Category category) {
        super();
        this.category = category;
    }

    public Category getCategory() {
        return category;
    }

    @Override
    public String getIdentifier() {
        return category.getId();
    }

    @Override
    public String getValue() {
        return category.getName();
    }
}
