/*
 * Stores a chosen numeric range on one category filter by loading it from the agent, setting the
 * range and saving the same object back.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

public class SaveNumericRangeCategoryFilterUseCase {

    public final CategoryFiltersAgent categoryFiltersAgent;

    public SaveNumericRangeCategoryFilterUseCase(CategoryFiltersAgent categoryFiltersAgent) {
        this.categoryFiltersAgent = categoryFiltersAgent;
    }

    public void saveFilter(String filterId, NumericRange range) {
        // The lookup is synchronous, so the range is applied and saved in one pass on the calling
        // thread.
        CategoryFilter categoryFilter = categoryFiltersAgent.getCategoryFilterByIdSynchronous(filterId);
        categoryFilter.setSelectedRange(range);
        categoryFiltersAgent.saveCategoryFilter(categoryFilter);
    }
}
