/*
 * Builds a category label from locally cached category data: the parent's English name and " > "
 * come before the category's own English name, e.g. "Vehicles > Cars". A missing category or name
 * leaves that part out, so an unknown ID gives an empty string.
 */
package com.oblera.android.rocket.utils.analytics;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;

public final class CategoryTextProcessor {

    public static final CategoryTextProcessor INSTANCE = new CategoryTextProcessor();

    public static final String createFullNameCategory(String categoryId, CategoriesAgent categoriesAgent) {
        Category category = categoriesAgent.getCategoryByIdOffline(categoryId);
        StringBuilder categoryBuilder = new StringBuilder();
        Category parentCategory;
        if (category != null && (parentCategory = category.getParentCategory()) != null) {
            String parentName = parentCategory.getEngName();
            if (parentName != null) {
                categoryBuilder.append(parentName).append(" > ");
            }
        }

        String categoryName;
        if (category != null) {
            String engName = category.getEngName();
            if (engName != null) {
                categoryName = engName;
                return categoryBuilder.append(categoryName).toString();
            }
        }

        // Reached when the category or its English name is missing; a parent prefix already
        // appended stays, giving e.g. "Vehicles > ".
        categoryName = "";
        return categoryBuilder.append(categoryName).toString();

    }
}
