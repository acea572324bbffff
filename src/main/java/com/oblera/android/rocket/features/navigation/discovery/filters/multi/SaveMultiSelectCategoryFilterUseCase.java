/*
 * Saves the values picked for one category filter. The filter is loaded from CategoryFiltersAgent
 * by id, its selected values are replaced, and it is passed back to the same agent to store.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multi;

import android.content.res.Resources;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.utils.ListUtils;

import java.util.List;

public class SaveMultiSelectCategoryFilterUseCase {
    public final CategoryFiltersAgent categoryFiltersAgent;
    public final Resources resources;

    public SaveMultiSelectCategoryFilterUseCase(CategoryFiltersAgent categoryFiltersAgent,
            Resources resources) {
        this.categoryFiltersAgent = categoryFiltersAgent;
        this.resources = resources;
    }

    /**
     * True only for a non-empty list whose first entry equals the localized filters_list_any
     * string; later entries are not checked.
     */
    private boolean isAnyOptionSelected(List<String> selectedValues) {
        return !ListUtils.isListNullOrEmpty(selectedValues)
                && resources.getString(R.string.filters_list_any).equals(selectedValues.get(0));
    }

    public void saveFilter(String categoryId, List<String> selectedValues) {
        CategoryFilter categoryFilter = categoryFiltersAgent.getCategoryFilterByIdSynchronous(categoryId);
        if(isAnyOptionSelected(selectedValues)){
            // Mutates the caller's list, which must therefore be modifiable; for example, [any
            // label, X] becomes [metadata.any, any label, X].
            selectedValues.add(0, "metadata.any");
        }
        categoryFilter.setSelectedValues(selectedValues);
        categoryFiltersAgent.saveCategoryFilter(categoryFilter);
    }
}
