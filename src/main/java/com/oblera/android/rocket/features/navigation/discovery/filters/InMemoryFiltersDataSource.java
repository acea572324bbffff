/*
 * Keeps the general filter values, namely sort order key, query text and category id, in plain
 * mutable fields with getters and save setters. The @AppScope annotation ties one instance to that
 * injection scope.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.di.AppScope;

@AppScope
public class InMemoryFiltersDataSource {
    /**
     * Sentinel category id used as the default, meaning that no single category is chosen.
     */
    public static final String ID_ALL_CATEGORIES = "ALL_CATEGORIES";

    /**
     * Defaults are the newest-first sort key, an empty query and all categories.
     */
    public String sortOrderKey = "CREATED_DESC";
    public String queryText = "";
    public String categoryId = ID_ALL_CATEGORIES;

    public String getSortOrderKey() {
        return sortOrderKey;
    }

    public void saveSortOrderKey(String sortOrderKey) {
        this.sortOrderKey = sortOrderKey;
    }

    public String getQueryText() {
        return queryText;
    }

    public void saveQueryText(String queryText) {
        this.queryText = queryText;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void saveCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
