/*
 * Turns the current filter state into lists of display items for a discovery filter screen. The
 * general list reads the stored sort order key, category id and location from FiltersAgent and
 * maps them into items. It adds the location item only when a config flag allows it. The category
 * list asks CategoryFiltersAgent for the filters of the current category, sorts them by name and
 * wraps each in an item. For hierarchical filters it compares the parent's selected value with the
 * one remembered through a caretaker, clears the child's selection when they differ, and disables
 * the child while the parent has no real choice.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.filters.hierarchical.HierarchicalUtils;
import com.oblera.android.rocket.features.navigation.discovery.filters.hierarchical.HierarchicalValueCareTaker;
import com.oblera.android.rocket.features.navigation.discovery.filters.hierarchical.HierarchicalValueOriginator;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.CategoryFilterItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.CategoryItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.FilterItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.LocationItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.SortOrderItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrder;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity;
import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;
import com.oblera.android.rocket.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;

public class GetFiltersUseCase {

    /**
     * Source of the stored general filters and of their backup snapshot.
     */
    public final FiltersAgent filtersAgent;
    /**
     * Source and sink for per-category filters and for the remembered hierarchical parent values.
     */
    public final CategoryFiltersAgent categoryFiltersAgent;
    public final FilterMapper filterMapper;
    /**
     * Supplies the flag that decides whether the location item is listed.
     */
    public final HoustonConfigs houstonConfigs;

    public GetFiltersUseCase(FiltersAgent filtersAgent, CategoryFiltersAgent categoryFiltersAgent,
        FilterMapper filterMapper, HoustonConfigs houstonConfigs) {
        this.filtersAgent = filtersAgent;
        this.categoryFiltersAgent = categoryFiltersAgent;
        this.filterMapper = filterMapper;
        this.houstonConfigs = houstonConfigs;
    }

    public void backupFilters() {
        // Asks the agent to take a snapshot of the current filters so that restoreBackupFilters
        // can put them back later.
        filtersAgent.buildBackupFilters();
    }

    public void restoreBackupFilters() {
        // Each of the four snapshot values is written back through its own save call, so category,
        // sort order, query text and location all return to the snapshot state.
        Filters filters = filtersAgent.readBackupFilters();

        filtersAgent.saveCategoryId(filters.getCategoryId());
        filtersAgent.saveSortOrderKey(filters.getSortOrderKey());
        filtersAgent.saveQueryText(filters.getQueryText());
        filtersAgent.saveLocationWithRadius(filters.getLocationWithRadius());
    }

    public Single<List<FilterItem>> getFilterList() {
        // fromCallable defers createFilterList until subscription, so the stored values are read
        // at that point rather than when this method is called.
        return Single.fromCallable(this::createFilterList);
    }

    public Single<List<FilterItem>> getCategoryFilterList() {
        // The category id is read now, when this method runs, not at subscription. The fetched
        // filters are then sorted and wrapped by createCategoryFilterList.
        return categoryFiltersAgent.getCategoryFilters(filtersAgent.getFilters().getCategoryId())
            .map(this::createCategoryFilterList);
    }

    public SortOrderItem getSortOrderItem() {
        String sortOrderKey = filtersAgent.getFilters().getSortOrderKey();
        // The stored key is turned into a SortOrder by the mapper before being wrapped.
        SortOrder sortOrder = filterMapper.getSortOrderByKey(sortOrderKey);
        return new SortOrderItem(sortOrder);
    }

    public CategoryItem getCategoryItem() {
        String categoryId = filtersAgent.getFilters().getCategoryId();
        // The stored id is resolved to a Category by the mapper before being wrapped.
        Category category = filterMapper.getCategoryById(categoryId);
        return new CategoryItem(category);
    }

    public LocationItem getLocationItem() {
        LocationWithRadius locationWithRadius = filtersAgent.getFilters().getLocationWithRadius();
        return new LocationItem(locationWithRadius);
    }

    private List<FilterItem> createCategoryFilterList(List<CategoryFilter> categoryFilters) {
        List<FilterItem> filterList = new ArrayList<>();
        // Sorting happens in place on the list the agent emitted, before any item is built, so the
        // items come out in name order.
        sortCategoryFilterList(categoryFilters);

        for (CategoryFilter categoryFilter : categoryFilters) {
            CategoryFilterItem categoryFilterItem = new CategoryFilterItem(categoryFilter);
            // Runs per item so that each hierarchical filter's selection and enabled state reflect
            // its parent before the list is returned.
            updateHierarchicalFilters(categoryFilterItem);
            filterList.add(categoryFilterItem);
        }

        return filterList;
    }

    private void sortCategoryFilterList(List<CategoryFilter> categoryFilters) {
        // String.compareTo orders by char code, so the sort is case-sensitive: "Zoom" sorts before
        // "apple".
        Collections.sort(categoryFilters, (filter, filter2) -> filter.getName().compareTo(filter2.getName()));
    }

    private void updateHierarchicalFilters(CategoryFilterItem categoryFilterItem) {
        CategoryFilter categoryFilter = categoryFilterItem.getCategoryFilter();
        if (HierarchicalUtils.isHierarchicalFilter(categoryFilter.getType())) {
            // The parent is looked up synchronously by parentId for every hierarchical filter, and
            // its selected value drives both the clearing and the enabling below.
            CategoryFilter parent = categoryFiltersAgent.getCategoryFilterByIdSynchronous(categoryFilter.getParentId());
            String parentValue = parent.getSelectedValue();
            // Must run before the enabled flag is set, because it may clear this filter's
            // selection if the parent's value changed since it was last recorded.
            updateCategoryFilterIfIsNeeded(categoryFilter, parentValue);

            // A null, empty or "metadata.any" parent value means there is no concrete parent
            // choice, so the child is disabled; any other value enables it.
            if (StringUtils.isNullOrEmpty(parentValue) || "metadata.any".equals(parentValue)) {
                categoryFilterItem.setEnabled(false);
            } else {
                categoryFilterItem.setEnabled(true);
            }

        }
    }

    // Clears the filter's selection when its parent's selected value has changed
    private void updateCategoryFilterIfIsNeeded(CategoryFilter categoryFilter, String newParentValue) {
        String filterId = categoryFilter.getFilterId();
        // Uses the caretaker already stored for this filter id, or a fresh one when none exists
        // yet.
        HierarchicalValueCareTaker careTaker = getValueCareTaker(filterId);
        HierarchicalValueOriginator originator = new HierarchicalValueOriginator();

        originator.set(newParentValue);
        // Registers the caretaker under the filter id, then records the new parent value in it as
        // a memento.
        categoryFiltersAgent.saveHierarchicalParentValue(filterId, careTaker);
        careTaker.setMementoParentValue(originator.saveParentValueToMemento());

        // At this point the originator still holds newParentValue, so oldParentValue equals the
        // new value. The restore on the next line loads the caretaker's previous memento into the
        // originator for the comparison.
        String oldParentValue = originator.getParentValue();
        originator.restoreParentValueFromMemento(categoryFiltersAgent.getHierarchicalParentValue(filterId).getPreviousMementoParentValue());

        // Example: a previous memento of "A" and a new value of "B" count as a change and clear
        // the selection. When either value is null nothing is cleared, which covers a filter seen
        // for the first time.
        if (isNewParentValue(oldParentValue, originator.getParentValue())) {
            if (AttributeTypeEntity.HierarchicalList.equals(categoryFilter.getType())) {
                // A HierarchicalList keeps one selected value, which is reset to an empty string.
                // Other hierarchical types keep a list of values, which is emptied in place when
                // present.
                categoryFilter.setSelectedValue("");
            } else {
                List<String> selectedValues = categoryFilter.getSelectedValues();
                if (selectedValues != null) {
                    selectedValues.clear();
                }
            }
            // Persisted only when the selection was actually cleared.
            categoryFiltersAgent.saveCategoryFilter(categoryFilter);
        }
    }

    private boolean isNewParentValue(String oldParentValue, String newParentValue) {
        // A null on either side counts as no change.
        return oldParentValue != null && newParentValue != null && !oldParentValue.equals(newParentValue);
    }

    private HierarchicalValueCareTaker getValueCareTaker(String filterId) {
        HierarchicalValueCareTaker careTaker = categoryFiltersAgent.getHierarchicalParentValue(filterId);

        if (careTaker == null) {
            careTaker = new HierarchicalValueCareTaker();
        }

        return careTaker;
    }

    private List<FilterItem> createFilterList() {
        List<FilterItem> filterItems = new ArrayList<>();

        // Sort order comes first and category second; location, when enabled, comes last.
        filterItems.add(getSortOrderItem());
        filterItems.add(getCategoryItem());
        if (houstonConfigs.getMapFilterEnabled()) {
            filterItems.add(getLocationItem());
        }
        // Drop any null items
        filterItems.removeAll(Collections.singletonList(null));

        return filterItems;
    }
}
