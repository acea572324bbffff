/*
 * Resolves category ids, category slugs and sort-order keys into Category and SortOrder objects.
 * Categories come from the stored category list; when none matches, a category with the id
 * "ALL_CATEGORIES" and the localized all-categories name is returned, the same id that
 * CategoryFiltersNetwork sends as an empty category. Sort orders are looked up through
 * SortOrderFilterAgent.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import android.content.res.Resources;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrder;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterAgent;

public class FilterMapper {

    private final SortOrderFilterAgent sortOrderFilterAgent;
    private final CategoriesAgent categoriesAgent;
    private final Resources resources;

    public FilterMapper(SortOrderFilterAgent sortOrderFilterAgent, CategoriesAgent categoriesAgent, Resources resources) {
        this.sortOrderFilterAgent = sortOrderFilterAgent;
        this.categoriesAgent = categoriesAgent;
        this.resources = resources;
    }

    /**
     * A new Category is built on each call, with a null third argument.
     */
    private Category getAllCategories() {
        return new Category("ALL_CATEGORIES", resources.getString(R.string.all_categories), null);
    }

    public Category getCategoryById(String id) {
        Category category = categoriesAgent.getCategoryByIdOffline(id);
        return category == null ? getAllCategories() : category;
    }

    /**
     * An unknown slug falls back to the all-categories entry in the same way. A link can come
     * before the first search has stored the categories, so an empty store is synced first.
     */
    public Category getCategoryBySlug(String slug) {
        // blockingAwait holds the calling thread until the network sync ends; onErrorComplete
        // turns a failed sync into completion, so the lookup below still runs and falls back if
        // the store is still empty.
        if (categoriesAgent.getCategoriesOffline().isEmpty()) {
            categoriesAgent.categoriesFromNetwork.ignoreElement().onErrorComplete().blockingAwait();
        }
        Category category = categoriesAgent.getCategoryBySlugOffline(slug);
        return category == null ? getAllCategories() : category;
    }

    public SortOrder getSortOrderByKey(String key) {
        return sortOrderFilterAgent.getSortOrderByKey(key);
    }
}
