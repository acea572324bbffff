/*
 * Event holding the category chosen when a subcategory selection changes.
 */
package com.oblera.android.rocket.eventbus;

import com.oblera.android.rocket.categories.Category;

public class EventSubCategorySelectionChanged {

    private Category mCategory;

    public EventSubCategorySelectionChanged(Category category) {
        mCategory = category;
    }

    public Category getSelectedCategory() {
        return mCategory;
    }
}
