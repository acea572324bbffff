/*
 * Reads one category filter with its values and stores a single chosen option for it. Reading
 * returns the agent's Single unchanged. Saving loads the filter synchronously by id, sets the
 * selected value and writes it back. If the chosen text equals the localized "any" label, the
 * value "metadata.any" is stored instead of that label.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import android.content.res.Resources;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;

import io.reactivex.Single;

public class GetCategoryFilterUseCase extends SingleUseCase {

    public final CategoryFiltersAgent categoryFiltersAgent;
    public final Resources resources;

    public GetCategoryFilterUseCase(CategoryFiltersAgent categoryFiltersAgent, Resources resources) {
        this.categoryFiltersAgent = categoryFiltersAgent;
        this.resources = resources;
    }

    public Single<CategoryFilter> getCategoryFilterById(String categoryFilterId) {
        return categoryFiltersAgent.getCategoryFilterWithValues(categoryFilterId);
    }

    /**
     * This is a read-modify-write through the agent: the filter is fetched, only its selected
     * value is changed, and the whole object is saved.
     */
    public void saveCategoryFilter(String filterId, String optionSelected) {
        CategoryFilter categoryFilter = categoryFiltersAgent.getCategoryFilterByIdSynchronous(filterId);
        // The localized "any" label is stored as its internal value
        if (isAnyOptionSelected(optionSelected)) {
            categoryFilter.setSelectedValue("metadata.any");
        } else {
            categoryFilter.setSelectedValue(optionSelected);
        }
        categoryFiltersAgent.saveCategoryFilter(categoryFilter);
    }

    private boolean isAnyOptionSelected(String optionSelected) {
        // Exact, case-sensitive comparison with the current locale's label, so a null option or
        // another spelling is stored unchanged.
        return resources.getString(R.string.filters_list_any).equals(optionSelected);
    }
}
