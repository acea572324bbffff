/*
 * Reads discovery filters from path-based deep links, in which the markers c, sc, l and sl appear
 * among the path segments and the search text is the last segment. categoryIdFromUri finds the sc
 * or c marker, turns the slug after it into a category id through filterMapper, and falls back to
 * ALL_CATEGORIES. queryFromUri checks each marker at the position it would hold if the path ended
 * with the query, and otherwise uses the first segment. These links carry no prices, so both price
 * bounds are always null.
 */
package com.oblera.android.rocket.deeplink.discovery;

import android.content.res.Resources;

import com.oblera.android.rocket.deeplink.DeepLinkHelper;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.NumericRange;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveNumericRangeCategoryFilterUseCase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class UniversalDeepLinkToDiscoveryHandler extends BaseDeepLinkToDiscoveryHandler {

    private static final String PATH_CATEGORY = "c";
    private static final String PATH_LOCATION = "l";
    private static final String PATH_SUBCATEGORY = "sc";
    private static final String PATH_SUBLOCATION = "sl";

    /**
     * Maps each marker to how far it sits from the final query segment. In /c/shoes/red the path
     * has 3 segments, so c is expected at index 3-2-1=0 and red is the query.
     */
    private static final Map<String, Integer> OFFSETS_TO_QUERY = new HashMap<>();
    /**
     * This value is also what categoryIdFromUri compares against to choose a single-segment
     * lookup.
     */
    private static final int FROM_CATEGORY_KEY_TO_CATEGORY = 1;
    /**
     * Any offset other than FROM_CATEGORY_KEY_TO_CATEGORY is passed, together with the marker
     * position, to DeepLinkHelper.pathsFromUri.
     */
    private static final int FROM_SUBCATEGORY_KEY_TO_SUBCATEGORY = 2;
    private static final int FROM_CATEGORY_TO_QUERY = 2;
    private static final int FROM_SUBCATEGORY_TO_QUERY = 3;
    private static final int FROM_LOCATION_TO_QUERY = 2;
    private static final int FROM_SUBLOCATION_TO_QUERY = 3;

    static {
        OFFSETS_TO_QUERY.put(PATH_CATEGORY, FROM_CATEGORY_TO_QUERY);
        OFFSETS_TO_QUERY.put(PATH_LOCATION, FROM_LOCATION_TO_QUERY);
        OFFSETS_TO_QUERY.put(PATH_SUBCATEGORY, FROM_SUBCATEGORY_TO_QUERY);
        OFFSETS_TO_QUERY.put(PATH_SUBLOCATION, FROM_SUBLOCATION_TO_QUERY);
    }

    UniversalDeepLinkToDiscoveryHandler(FiltersAgent filtersAgent, FilterMapper filterMapper,
            Resources resources, CategoryFiltersAgent categoryFiltersAgent,
            SaveNumericRangeCategoryFilterUseCase saveNumericRangeCategoryFilterUseCase) {
        super(filtersAgent, filterMapper, resources, categoryFiltersAgent,
                saveNumericRangeCategoryFilterUseCase);
    }

    @Override public String categoryIdFromUri() {
        // sc takes precedence, so a link that contains both sc and c resolves through the
        // subcategory marker.
        if (DeepLinkHelper.hasPath(uri, PATH_SUBCATEGORY)) {
            return categoryIdFromUri(PATH_SUBCATEGORY, FROM_SUBCATEGORY_KEY_TO_SUBCATEGORY);
        } else {
            return categoryIdFromUri(PATH_CATEGORY, FROM_CATEGORY_KEY_TO_CATEGORY);
        }
    }

    @Override public Integer priceMaxFromUri() {
        return null;
    }

    @Override public Integer priceMinFromUri() {
        return null;
    }

    /**
     * Always a range with null min and max, because both price readers above return null.
     */
    @Override public NumericRange priceRangeFromUri() {
        return new NumericRange(priceMinFromUri(), priceMaxFromUri());
    }

    @Override public String queryFromUri() {
        // Stops at the first marker found at its expected position. Every match gives the same
        // last segment, so the HashMap's unordered iteration does not change the result.
        for (Map.Entry<String, Integer> offsetsToQuery : OFFSETS_TO_QUERY.entrySet()) {
            String query = queryFromUri(offsetsToQuery.getKey(), offsetsToQuery.getValue());
            if (query != null) return query;
        }

        // When no marker matches, the first path segment becomes the query, so /red-shoes gives
        // red-shoes. A path with no segments gives the empty string.
        String uniquePathValue = queryFromUniquePath();
        return (uniquePathValue != null) ? uniquePathValue : "";
    }

    /**
     * A missing marker reaches the fallback through InexistentUriPathException. A
     * NullPointerException anywhere in the lookup, for instance a null result from
     * getCategoryBySlug, also ends in ALL_CATEGORIES.
     */
    private String categoryIdFromUri(String key, int fromKeyOffset) {
        String slug;
        String categoryId;

        try {
            // pathPositionFromUri reports a marker that is absent from the path as -1.
            int keyPos = DeepLinkHelper.pathPositionFromUri(uri, key);
            if (keyPos != -1) {
                if (fromKeyOffset == FROM_CATEGORY_KEY_TO_CATEGORY) {
                    // For c, reads the path at the position one past the marker.
                    slug = DeepLinkHelper.pathFromUri(uri, keyPos + fromKeyOffset);
                } else {
                    // For sc, passes the marker position and the offset to pathsFromUri instead of
                    // reading a single position.
                    slug = DeepLinkHelper.pathsFromUri(uri, keyPos, fromKeyOffset);
                }
            } else  throw new InexistentUriPathException();

            categoryId = filterMapper.getCategoryBySlug(slug).getId();

        } catch (InexistentUriPathException | NullPointerException ex) {
            categoryId = "ALL_CATEGORIES";
        }

        return categoryId;
    }

    String queryFromUri(String key, int fromKeyOffset) {
        List<String> segments = uri.getPathSegments();
        // Index the marker must occupy if the path ends with the query. For /sc/a/b/red there are
        // 4 segments, so offset 3 gives index 0.
        int keyPos = segments.size() - fromKeyOffset - 1;
        String query;

        try {
            // The query is always the last path segment
            if (segments.get(keyPos).equals(key)) {
                query = segments.get(segments.size() - 1);
            } else query = null;

        } catch (IndexOutOfBoundsException | NullPointerException ex) {
            // If the path is shorter than offset plus one, keyPos is negative and get throws
            // IndexOutOfBoundsException. The method then returns null instead of failing.
            query = null;
        }

        return query;
    }

    String queryFromUniquePath() {
        String query;

        try {
            // A path with no segments throws here, and the method gives null.
            query = uri.getPathSegments().get(0);
        } catch (NullPointerException | IndexOutOfBoundsException ex) {
            query = null;
        }

        return query;
    }

    /**
     * Thrown only by categoryIdFromUri, to jump to its ALL_CATEGORIES fallback when the marker is
     * absent.
     */
    private static class InexistentUriPathException extends Exception {

        // This is a control exception, so we don't need a stack trace.
        @Override public synchronized Throwable fillInStackTrace() {
            return this;
        }
    }
}
