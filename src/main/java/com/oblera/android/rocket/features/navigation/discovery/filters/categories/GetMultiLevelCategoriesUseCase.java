/*
 * Builds the top level of the multi-level category picker from the offline category store.
 * getItems defers the work in a Single. When it runs, each root category is wrapped as a
 * MultiLevelCategory, and a synthetic all-categories entry is prepended. getItem wraps a single
 * category looked up by id.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import android.content.res.Resources;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelUseCase;
import com.oblera.android.rocket.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

public class GetMultiLevelCategoriesUseCase extends MultiLevelUseCase {

    public final CategoriesAgent categoriesAgent;
    public final Resources resources;

    public GetMultiLevelCategoriesUseCase(CategoriesAgent categoriesAgent, Resources resources) {
        this.categoriesAgent = categoriesAgent;
        this.resources = resources;
    }

    @Override
    public Single<List<MultiLevelItem>> getItems() {
        // fromCallable defers reading the category store until subscription, and it re-reads the
        // store on every subscription.
        return Single.fromCallable(() -> createMultiLevelCategoryList());
    }

    public MultiLevelItem getItem(String categoryId) {
        // The looked-up category is wrapped without a null check, so an unknown id is passed on to
        // MultiLevelCategory as it is.
        Category category = categoriesAgent.getCategoryByIdOffline(categoryId);
        return new MultiLevelCategory(category);
    }

    private List<MultiLevelItem> createMultiLevelCategoryList() {
        List<Category> rootCategories = categoriesAgent.getCategoriesOffline();
        List<MultiLevelItem> categories = new ArrayList<>();

        // A null or empty root list yields an empty result, and no all-categories entry is added.
        if (!ListUtils.isListNullOrEmpty(rootCategories)) {
            for (Category rootCategory : rootCategories) {
                categories.add(new MultiLevelCategory(rootCategory));
            }

            // For roots [A, B] the result is [All, A, B], which is why index 0 is reserved for the
            // synthetic entry.
            categories.add(0, makeAllCategoriesOption());
        }

        return categories;
    }

    private MultiLevelCategory makeAllCategoriesOption() {
        String name = resources.getString(R.string.all_categories);
        // The synthetic category uses the ALL_CATEGORIES id, which CategoryFilterFragment checks,
        // and has no parent.
        Category category = new Category("ALL_CATEGORIES", name, null);
        return new MultiLevelCategory(category);
    }
}
