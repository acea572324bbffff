/*
 * Turns search parameters taken from a deep link into a new SearchParams for discovery, saving
 * each accepted part through the filter agents as it goes. updateFilters copies a non-blank query,
 * then resolves the category through FilterMapper by id and then by slug. It also applies a price
 * range to the numeric price filter found among the category filters, building a default filter
 * when none matches. FiltersAgent stores the query text and category id, and CategoryFiltersAgent
 * supplies the current filters and stores the updated price filter.
 */
package com.oblera.android.rocket.deeplink;

import android.content.res.Resources;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.SearchParams;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.NumericRange;
import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkToDiscoveryUseCase {

    /**
     * Ad field that marks the price filter; isPriceFilter and the default filter both use this
     * text.
     */
    public static final String PRICE_AD_FIELD = "price.value";

    /**
     * Id given to the price filter that is built when the category filters contain none.
     */
    public static final String PRICE_FILTER_ID = "1001";

    public static final Companion Companion = new Companion(null);

    public final CategoryFiltersAgent categoryFiltersAgent;

    public final FilterMapper filterMapper;

    public final FiltersAgent filtersAgent;

    public final Resources resources;

    /**
     * Each argument is checked in turn and the first null one throws with its parameter name, so
     * no field is set unless all four are present.
     */
    public DeepLinkToDiscoveryUseCase(FiltersAgent filtersAgent, FilterMapper filterMapper, CategoryFiltersAgent categoryFiltersAgent, Resources resources) {
        if (filtersAgent != null) {
            if (filterMapper != null) {
                if (categoryFiltersAgent != null) {
                    if (resources != null) {
                        this.filtersAgent = filtersAgent;
                        this.filterMapper = filterMapper;
                        this.categoryFiltersAgent = categoryFiltersAgent;
                        this.resources = resources;
                        return;
                    }
                    else {
                        Intrinsics.checkParameterIsNotNull(null, "resources");
                        throw null;
                    }
                }
                else {
                    Intrinsics.checkParameterIsNotNull(null, "categoryFiltersAgent");
                    throw null;
                }
            }
            else {
                Intrinsics.checkParameterIsNotNull(null, "filterMapper");
                throw null;
            }
        }
        else {
            Intrinsics.checkParameterIsNotNull(null, "filtersAgent");
            throw null;
        }
    }

    /**
     * Both parts must match: a numeric filter on another field, or a non-numeric filter on
     * price.value, does not count.
     */
    private final boolean isPriceFilter(CategoryFilter categoryFilter) {
        return categoryFilter.getType() == AttributeTypeEntity.Numeric
            && Intrinsics.areEqual(categoryFilter.getAdField(), "price.value");
    }

    /**
     * A part that is null, or for which StringsKt.isBlank returns true, stays unset in the result and is not
     * saved.
     */
    public final SearchParams updateFilters(SearchParams searchParams) {
        // A null argument throws instead of producing empty params.
        if (searchParams != null) {
            String string;
            // Starts with every part unset, so only the parts that pass the checks below appear in
            // the result.
            SearchParams result = new SearchParams(null, null, null, null);
            String query = searchParams.getQuery();
            if (query != null && !StringsKt.isBlank(query)) {
                result.setQuery(searchParams.getQuery());
                filtersAgent.saveQueryText(searchParams.getQuery());
            }

            Category category = searchParams.getCategory();
            if (category != null) {
                string = category.getId();
            } else {
                string = null;
            }

            // A non-blank id is looked up, and the mapper's result must be non-null or the check
            // below throws.
            if (string != null && !StringsKt.isBlank(string)) {
                Category categoryById = filterMapper.getCategoryById(string);
                Intrinsics.checkExpressionValueIsNotNull(categoryById, "filterMapper.getCategoryById(categoryId)");
                result.setCategory(categoryById);
                filtersAgent.saveCategoryId(string);
            }

            // The slug is handled after the id, so when both are set the slug's category replaces
            // the id's in the result and its id is saved last; id 5 with slug cars saves 5 and
            // then the id of the cars category.
            category = searchParams.getCategory();
            if (category != null) {
                string = category.getSlug();
            } else {
                string = null;
            }

            if (string != null && !StringsKt.isBlank(string)) {
                category = filterMapper.getCategoryBySlug(string);
                Intrinsics.checkExpressionValueIsNotNull(category, "filterMapper.getCategoryBySlug(categorySlug)");
                result.setCategory(category);
                // The saved id comes from the looked-up category, not from the slug text.
                filtersAgent.saveCategoryId(category.getId());
            }

            // Without a price range the category filters are neither read nor saved.
            NumericRange priceFilter = searchParams.getPriceFilter();
            if (priceFilter != null) {
                CategoryFilter priceCategoryFilter = null;
                // Read on the calling thread; a null collection skips the search and leads to the
                // default filter.
                Iterable categoryFilters = categoryFiltersAgent.getCategoryFiltersSynchronous();
                if (categoryFilters != null) {
                    // Stops at the first filter that passes isPriceFilter, so a later match is
                    // left unchanged.
                    for (Object element : categoryFilters) {
                        CategoryFilter categoryFilter = (CategoryFilter) element;
                        Intrinsics.checkExpressionValueIsNotNull(categoryFilter, "it");
                        if (isPriceFilter(categoryFilter)) {
                            priceCategoryFilter = categoryFilter;
                            break;
                        }
                    }
                }

                // No price filter among the category filters: build a default one
                if (priceCategoryFilter == null) {
                    String name = resources.getString(R.string.ad_price);
                    Intrinsics.checkExpressionValueIsNotNull(name, "resources.getString(R.string.ad_price)");
                    // The default gets the fixed id, the numeric type, the localized ad_price
                    // label as its name and the price ad field, so isPriceFilter would accept it.
                    priceCategoryFilter = new CategoryFilter("1001", AttributeTypeEntity.Numeric, name, "price.value");
                }

                // The same range object goes onto the filter and into the result, and the filter,
                // found or built, is then saved.
                priceCategoryFilter.setSelectedRange(priceFilter);
                result.setPriceFilter(priceFilter);
                categoryFiltersAgent.saveCategoryFilter(priceCategoryFilter);
            }

            return result;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "searchParams");
            throw null;
        }
    }

    public static final class Companion {
        public Companion() { }

        public Companion(DefaultConstructorMarker markerObject) {
            this();
        }
    }
}
