/*
 * Turns one search or recommendation result set into analytics properties and writes the same nine
 * key/value pairs into either a Segment Properties object or a plain HashMap. Callers fill a
 * Builder, whose build() hands its fields to the private constructor. The constructor replaces
 * nulls with defaults and looks up the category and region names through DataManager, so both
 * output methods only copy stored fields. Each output call adds to the map it is given and keeps
 * nothing between calls.
 */
package com.oblera.android.rocket.utils.analytics;

import android.text.TextUtils;

import com.segment.analytics.Properties;
import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.rest.model.ads.Region;

import java.util.HashMap;

public class ElasticSearchAnalytics implements IPropertiesAnalytics {

    private static final String ELASTIC_SEARCH_CATEGORY_NAME = "categoryName";
    private static final String ELASTIC_SEARCH_NUM_SEARCH_RESULTS = "numResults";
    private static final String ELASTIC_SEARCH_CATEGORY_SELECTION_SOURCE = "categorySelectionSource";
    private static final String ELASTIC_SEARCH_LOCATION_REGION_ID = "locationRegionId";
    private static final String ELASTIC_SEARCH_LOCATION_REGION_NAME = "locationRegionName";
    private static final String ELASTIC_SEARCH_SORTING = "sorting";
    /**
     * Unlike the other keys, these three are package-visible, so other classes in this package can
     * refer to the query, category and source keys.
     */
    static final String ELASTIC_SEARCH_CATEGORY = "categoryId";
    static final String ELASTIC_SEARCH_QUERY = "query";
    static final String ELASTIC_SEARCH_SOURCE = "source";

    private String mQuery;
    private String mSource;
    private String mCategoryId;
    private String mCategoryName;
    private String mCategorySelectionSource;
    private String sortOrder;
    private String mRegionId;
    private String mRegionName;
    /**
     * Filled from Builder.setTotalCount; it is 0 when the builder never set it.
     */
    private int mNumSearchResults;

    /**
     * Reachable only through Builder.build(); each call re-runs the DataManager lookups below.
     */
    private ElasticSearchAnalytics(String query, String categoryId, String categorySelectionSource, String sortOrder, String region, int numSearchResults) {
        // A null query becomes "", and the source is chosen from it: null or "" gives
        // "Recommendation", any non-empty text gives "Search".
        this.mQuery = (query == null) ? "" : query;
        this.mSource = (TextUtils.isEmpty(mQuery)) ? "Recommendation" : "Search";
        // Without a category the id becomes "-1" and the name "All categories"; otherwise the name
        // is whatever DataManager.getCategoryName returns for that id.
        this.mCategoryId = (categoryId == null) ? "-1" : categoryId;
        this.mCategoryName = (categoryId == null) ? "All categories" : DataManager.getCategoryName(categoryId);
        // Stored as given, so the output may carry a null selection source.
        this.mCategorySelectionSource = categorySelectionSource;
        this.sortOrder = (sortOrder == null) ? Constants.getDefaultSortOrder() : sortOrder;
        region = (region == null) ? "" : region;
        // The name is "" when the region id is empty, the region map is null, or the map has no
        // entry for the id; otherwise it is the entry's getEngName(). For example, setRegion("5")
        // with a Region stored under "5" yields that Region's getEngName() value, while a null
        // region gives both id and name "".
        final String regionName = (region.equals("") || DataManager.getRegionMap() == null ||
            DataManager.getRegionMap().get(region) == null)
            ? "" : ((Region) DataManager.getRegionMap().get(region)).getEngName();
        this.mRegionId = region;
        this.mRegionName = regionName;
        this.mNumSearchResults = numSearchResults;
    }

    /**
     * Chains putValue on the caller's Properties and returns the result of the last call, writing
     * the same nine keys that toPulseProperties writes.
     */
    @Override
    public Properties toSegmentProperties(Properties properties) {
        // a(key, value) puts a key/value pair and returns the same properties object
        return properties.putValue(ELASTIC_SEARCH_QUERY, mQuery)
            .putValue(ELASTIC_SEARCH_NUM_SEARCH_RESULTS, mNumSearchResults)
            .putValue(ELASTIC_SEARCH_CATEGORY, mCategoryId)
            .putValue(ELASTIC_SEARCH_CATEGORY_NAME, mCategoryName)
            .putValue(ELASTIC_SEARCH_SORTING, sortOrder)
            .putValue(ELASTIC_SEARCH_LOCATION_REGION_ID, mRegionId)
            .putValue(ELASTIC_SEARCH_LOCATION_REGION_NAME, mRegionName)
            .putValue(ELASTIC_SEARCH_CATEGORY_SELECTION_SOURCE, mCategorySelectionSource)
            .putValue(ELASTIC_SEARCH_SOURCE, mSource);
    }

    @Override
    public HashMap<String, Object> toPulseProperties(HashMap<String, Object> parameters) {
        // A null map is replaced by a new one, so the returned map is never null; a given map is
        // filled in place, and existing entries under these nine keys are overwritten.
        if (parameters == null) {
            parameters = new HashMap<>();
        }

        parameters.put(ELASTIC_SEARCH_QUERY, mQuery);
        parameters.put(ELASTIC_SEARCH_NUM_SEARCH_RESULTS, mNumSearchResults);
        parameters.put(ELASTIC_SEARCH_CATEGORY, mCategoryId);
        parameters.put(ELASTIC_SEARCH_CATEGORY_NAME, mCategoryName);
        parameters.put(ELASTIC_SEARCH_SORTING, sortOrder);
        parameters.put(ELASTIC_SEARCH_LOCATION_REGION_ID, mRegionId);
        parameters.put(ELASTIC_SEARCH_LOCATION_REGION_NAME, mRegionName);
        parameters.put(ELASTIC_SEARCH_CATEGORY_SELECTION_SOURCE, mCategorySelectionSource);
        parameters.put(ELASTIC_SEARCH_SOURCE, mSource);

        return parameters;
    }

    /**
     * Mutable builder whose setters all return this for chaining. Fields left unset stay null, or
     * 0 for the count, and the constructor then applies its defaults.
     */
    public static class Builder {

        private String categorySelectionSource;
        private String query;
        private String sortOrder;
        private int totalCount;
        private String region;
        private String categoryId;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder setCategorySelectionSource(String categorySelectionSource) {
            this.categorySelectionSource = categorySelectionSource;
            return this;
        }

        public Builder setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public ElasticSearchAnalytics build() {
            return new ElasticSearchAnalytics(query, categoryId, categorySelectionSource, sortOrder, region, totalCount);
        }
    }


}
