/*
 * Immutable pair of the selectable categories and the ids of the categories the user has already
 * chosen, as produced by GetUserPreferencesCategoriesUseCase.
 */
package com.oblera.android.rocket.features.userpreferences;

import com.oblera.android.rocket.categories.Category;

import java.util.List;

public class PreferencesDataHolder {

    public final List<Category> categories;
    public final List<String> selectedCategories;

    public PreferencesDataHolder(List<Category> categories, List<String> selectedCategories) {
        this.categories = categories;
        this.selectedCategories = selectedCategories;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<String> getSelectedCategories() {
        return selectedCategories;
    }
}
