/*
 * Flattens search filter objects into single readable strings, and each method returns an empty
 * string rather than null for null or empty input. Lists are joined with a comma and a space, and
 * named values put a colon and a space after the name.
 */
package com.oblera.android.rocket.utils.analytics;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;
import com.oblera.android.rocket.features.navigation.discovery.filters.Filters;
import com.oblera.android.rocket.features.navigation.discovery.filters.NumericRange;
import com.oblera.android.rocket.features.navigation.discovery.filters.Value;
import com.oblera.android.rocket.utils.StringUtils;

import java.util.List;

public class AnalyticHelper {

    /**
     * The KEY_ constants start with a space, so consecutive pairs in filtersToString stay
     * separated without extra joining.
     */
    public static final String KEY_CATEGORY = " categoryId: ";
    public static final String KEY_SORT_ORDER = " sortOrderKey: ";
    public static final String KEY_QUERY = " queryText: ";
    public static final String KEY_LOCATION_RADIUS = " locationRadius: ";
    public static final String CATEGORY_FILTERS_SEPARATOR = ", ";
    public static final String NAME_VALUES_SEPARATOR = ": ";

    public static String categoryFiltersToString(List<CategoryFilter> filters) {

        if (filters == null || filters.size() == 0) {
            return "";
        }

        StringBuilder list = new StringBuilder();

        int length = filters.size();
        // The 1-based counter adds the separator after every element except the last: three
        // filters give "a, b, c" from each filter's toString.
        for (int x = 1; x <= length; x++) {
            list.append(filters.get(x - 1));
            if (x < length) {
                list.append(CATEGORY_FILTERS_SEPARATOR);
            }
        }

        return list.toString();
    }

    public static String filtersToString(Filters filters) {

        if (filters == null) {
            return "";
        }

        StringBuilder list = new StringBuilder();

        // Each part is added only when present, in the fixed order category, sort, query,
        // location; with only a query of shoes the result is " queryText: shoes", including the
        // leading space.
        if (!StringUtils.isNullOrEmpty(filters.getCategoryId())) {
            list.append(KEY_CATEGORY).append(filters.getCategoryId());
        }

        if (!StringUtils.isNullOrEmpty(filters.getSortOrderKey())) {
            list.append(KEY_SORT_ORDER).append(filters.getSortOrderKey());
        }

        if (!StringUtils.isNullOrEmpty(filters.getQueryText())) {
            list.append(KEY_QUERY).append(filters.getQueryText());
        }

        if (filters.getLocationWithRadius() != null) {
            list.append(KEY_LOCATION_RADIUS).append(filters.getLocationWithRadius().toJsonObject());
        }

        return list.toString();
    }

    public static String numericToString(String categoryFilterName, NumericRange numericRange) {

        if (numericRange == null) {
            return "";
        }
        // For name "price" with min 10 and max 50 this gives "price: 10-50".
        return categoryFilterName + NAME_VALUES_SEPARATOR + numericRange.getMin() + "-" + numericRange.getMax();
    }

    public static String valueListToString(String categoryFilterName, List<Value> values) {

        if (values == null || values.size() == 0) {
            return "";
        }

        // Starts with the name prefix: name "color" with values red and blue gives "color: red,
        // blue".
        StringBuilder list = new StringBuilder(categoryFilterName + NAME_VALUES_SEPARATOR);

        int length = values.size();
        for (int x = 1; x <= length; x++) {
            list.append(values.get(x - 1).getValue());
            if (x < length) {
                list.append(CATEGORY_FILTERS_SEPARATOR);
            }
        }

        return list.toString();
    }


}
