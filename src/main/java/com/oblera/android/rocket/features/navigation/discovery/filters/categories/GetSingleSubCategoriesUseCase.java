/*
 * Builds the single-choice list of subcategories for one parent category from the offline store.
 * setCategoryId must be called before subscribing, because getItems reads that field only when the
 * deferred callable runs. Each subcategory becomes a SingleCategory, and an "any" entry standing
 * for the parent itself is placed first.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import android.content.res.Resources;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleUseCase;
import com.oblera.android.rocket.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

public class GetSingleSubCategoriesUseCase extends SingleUseCase {
    /**
     * Mutable state shared between setCategoryId and the callable; the value read is whichever was
     * set when the Single was subscribed.
     */
    public String categoryId;
    public final CategoriesAgent categoriesAgent;
    public final Resources resources;

    public GetSingleSubCategoriesUseCase(CategoriesAgent categoriesAgent, Resources resources) {
        this.categoriesAgent = categoriesAgent;
        this.resources = resources;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public Single<List<SingleItem>> getItems() {
        return Single.fromCallable(() -> createSingleSubCategoryList());
    }

    private List<SingleItem> createSingleSubCategoryList() {
        Category category = categoriesAgent.getCategoryByIdOffline(categoryId);
        List<SingleItem> subCategories = new ArrayList<>();

        // An unknown id or a category without subcategories yields an empty list with no "any"
        // entry.
        if (category != null) {
            List<Category> rootCategories = category.getSubCategories();

            if (!ListUtils.isListNullOrEmpty(rootCategories)) {
                for (Category rootCategory : rootCategories) {
                    subCategories.add(new SingleCategory(rootCategory));
                }

                // For parent X with subcategories [Y, Z] the result is [Any, Y, Z].
                subCategories.add(0, addAllCategoriesOption(category));
            }
        }

        return subCategories;
    }

    private SingleItem addAllCategoriesOption(Category category) {
        String name = resources.getString(R.string.filters_list_any);
        // The "any" entry reuses the parent's id and takes the parent as its own parent, so
        // choosing it selects the whole parent category.
        Category allCategory = new Category(category.getId(), name, category);
        return new SingleCategory(allCategory);
    }
}
