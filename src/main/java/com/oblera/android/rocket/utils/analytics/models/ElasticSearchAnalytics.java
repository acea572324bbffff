/*
 * Collects the parameters of one search or browse result list and writes them under fixed keys,
 * either into a pulse property map or into Segment Properties. Instances come only from the nested
 * Builder, whose build() hands every collected value to the private constructor. The constructor
 * fills defaults for query, category and sort order, and derives the source label from the query.
 * The pulse keys query, sorting, minPrice, maxPrice and numResults are the same keys that
 * ListingPulseModelFactory reads back.
 */
package com.oblera.android.rocket.utils.analytics.models;

import android.text.TextUtils;

import com.segment.analytics.Properties;

import java.util.Map;

public class ElasticSearchAnalytics implements IPropertiesAnalytics {

    public static final String ELASTIC_SEARCH_QUERY  = "query";
    public static final String ELASTIC_SEARCH_CATEGORY = "categoryId";
    public static final String ELASTIC_SEARCH_CATEGORY_NAME = "categoryName";
    private static final String ELASTIC_SEARCH_CATEGORY_SELECTION_SOURCE = "categorySelectionSource";
    public static final String ELASTIC_SEARCH_SOURCE = "source";
    public static final String ELASTIC_SEARCH_NUM_SEARCH_RESULTS  = "numResults";
    public static final String ELASTIC_SEARCH_MIN_PRICE  = "minPrice";
    public static final String ELASTIC_SEARCH_MAX_PRICE  = "maxPrice";
    public static final String ELASTIC_SEARCH_SORTING  = "sorting";
    private static final String ELASTIC_SEARCH_USER_ID = "userId";

    private String mQuery;
    private String mCategoryId;
    private String mCategoryName;
    private String mCategorySelectionSource;
    private String mSource;
    /**
     * Boxed to an Integer when written, and ListingPulseModelFactory reads numResults only when it
     * is an Integer; e.g. setTotalCount(25) reaches the listing as numItems 25.
     */
    private int mNumSearchResults;


    private String sortOrder;
    private String userId;
    private String minPrice;
    private String maxPrice;

    @Override
    public Map<String, Object> toPulseProperties(Map<String, Object> map) {
        map.put(ELASTIC_SEARCH_QUERY, mQuery);
        map.put(ELASTIC_SEARCH_NUM_SEARCH_RESULTS, mNumSearchResults);
        map.put(ELASTIC_SEARCH_CATEGORY, mCategoryId);
        map.put(ELASTIC_SEARCH_CATEGORY_NAME, mCategoryName);

        map.put(ELASTIC_SEARCH_SORTING, sortOrder);
        map.put(ELASTIC_SEARCH_CATEGORY_SELECTION_SOURCE, mCategorySelectionSource);
        map.put(ELASTIC_SEARCH_SOURCE, mSource);
        map.put(ELASTIC_SEARCH_USER_ID, userId);
        map.put(ELASTIC_SEARCH_MIN_PRICE, minPrice);
        map.put(ELASTIC_SEARCH_MAX_PRICE, maxPrice);

        return map;
    }

    @Override
    public Properties toSegmentProperties(Properties properties) {
        properties.putValue(ELASTIC_SEARCH_QUERY, mQuery);
        properties.putValue(ELASTIC_SEARCH_NUM_SEARCH_RESULTS, mNumSearchResults);
        properties.putValue(ELASTIC_SEARCH_CATEGORY, mCategoryId);
        properties.putValue(ELASTIC_SEARCH_CATEGORY_NAME, mCategoryName);
        properties.putValue(ELASTIC_SEARCH_SORTING, sortOrder);
        properties.putValue(ELASTIC_SEARCH_CATEGORY_SELECTION_SOURCE, mCategorySelectionSource);
        properties.putValue(ELASTIC_SEARCH_SOURCE, mSource);
        return properties;
    }

    private ElasticSearchAnalytics(String query, String category, String categoryName, String categorySelectionSource,
                                   String sortOrder, int numberOfItems, String userId, String minPrice, String maxPrice,
                                   Boolean isBFEnabled){
        // The source test on the next line looks at the raw argument. Both null and "" give an
        // empty mQuery and the "Recommendation" source, while any non-empty text, even a single
        // space, gives "Search".
        mQuery = query == null ? "" : query;
        this.mSource = TextUtils.isEmpty(query) ? "Recommendation" : "Search";
        // A null category is reported as ALL_CATEGORIES, but an empty string is kept as it is.
        this.mCategoryId = category == null ? "ALL_CATEGORIES" : category;
        this.mCategoryName = categoryName;
        this.mCategorySelectionSource = categorySelectionSource;
        // An explicit sort order always wins, and only a null one falls back by flag: null with
        // the flag true gives RELEVANCE, and with the flag false gives CREATED_DESC. The Boolean
        // is unboxed only in that null case; the Builder passes a primitive, so it is never null
        // from there.
        this.sortOrder = sortOrder == null ? (isBFEnabled) ? "RELEVANCE" : "CREATED_DESC" : sortOrder;
        this.mNumSearchResults = numberOfItems;
        this.userId = userId;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    /**
     * Values may be set in any order, and each setter returns the builder for chaining. Unset
     * fields keep Java defaults (null, 0, false), which the constructor then replaces where it has
     * a default.
     */
    public static class Builder{

        private String query;
        private String categoryId;
        private String categoryName;
        private String categorySelectionSource;
        private String sortOrder;
        private int totalCount;
        private String userId;
        private String maxPrice;
        private String minPrice;
        private boolean relevanceFeedEnabled;


        public Builder setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder setCategoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public Builder setCategorySelectionSource(String categorySelectionSource) {
            this.categorySelectionSource = categorySelectionSource;
            return this;
        }


        public Builder setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
            return this;
        }

        public Builder setMinPrice(String minPrice) {
            this.minPrice = minPrice;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setRelevanceFeedEnabled(boolean relevanceFeedEnabled) {
            this.relevanceFeedEnabled = relevanceFeedEnabled;
            return this;
        }

        public Builder setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }


        /**
         * May be called more than once; each call makes a new instance from the builder's current
         * field values.
         */
        public ElasticSearchAnalytics build() {
            return new ElasticSearchAnalytics(query, categoryId, categoryName, categorySelectionSource,
                    sortOrder, totalCount, userId, minPrice, maxPrice, relevanceFeedEnabled);
        }
    }
}
