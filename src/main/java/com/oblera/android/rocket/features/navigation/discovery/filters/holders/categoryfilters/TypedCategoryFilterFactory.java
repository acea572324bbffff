/*
 * Turns a filter row item into the typed filter that matches its attribute type, then attaches the
 * filter data and the item so callers can read the display value and the enabled state.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters;

import android.content.res.Resources;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.CategoryFilterItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.FilterItem;

public class TypedCategoryFilterFactory {

    public static TypedCategoryFilter create(FilterItem item, Resources resources) {
        // The cast requires a CategoryFilterItem; any other item throws ClassCastException.
        final CategoryFilterItem categoryFilterItem = (CategoryFilterItem) item;
        final CategoryFilter filter = categoryFilterItem.getCategoryFilter();
        // Any type not matched by a case below keeps this Bool.
        TypedCategoryFilter typedCategoryFilter = new Bool();
        // A null type makes the enum switch throw NullPointerException.
        switch (filter.getType()) {
            case Numeric:
                typedCategoryFilter = new Numeric(resources);
                break;
            case List:
                typedCategoryFilter = new List();
                break;
            case ListMulti:
                typedCategoryFilter = new ListMulti();
                break;
            case NumericListMulti:
                typedCategoryFilter = new NumericListMulti();
                break;
            case HierarchicalList:
                typedCategoryFilter = new HierarchicalList();
                break;
            case HierarchicalListMulti:
                typedCategoryFilter = new HierarchicalListMulti();
                break;
            case Boolean:
                typedCategoryFilter = new Bool();
                break;
        }
        // The fields are set after the switch, so every branch, including the default Bool, gets
        // them before getValue can run.
        typedCategoryFilter.categoryFilter = filter;
        typedCategoryFilter.categoryFilterItem = categoryFilterItem;
        return typedCategoryFilter;
    }
}
