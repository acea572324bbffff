/*
 * Collects the parameters of one search or recommendation request and writes them as analytics
 * properties in two formats: a plain map through toPulseProperties and a Segment Properties object
 * through toSegmentProperties. Callers fill the nested Builder with chained setters and call
 * build, then pass a target map or Properties to a conversion method, which adds the fields under
 * the ELASTIC_SEARCH_* keys and returns that same object. The private constructor is the only
 * place where defaults are decided: the source depends on whether a query is present, and a null
 * query, category id or sort order gets a fallback.
 */
package com.oblera.android.rocket.analytics;

import com.segment.analytics.Properties;

import android.text.TextUtils;

import com.oblera.android.rocket.analytics.classifiedAd.IPropertiesAnalytics;

import java.util.Map;

public class ElasticSearchAnalytics implements IPropertiesAnalytics {

    /**
     * ID_ALL_CATEGORIES replaces a null category id in the constructor, and the two SORT_ORDER_*
     * constants declared here are the fallbacks for a null sort order, picked by
     * relevanceFeedEnabled.
     */
    public static final String ID_ALL_CATEGORIES = "";
    public static final String SORT_ORDER_RELEVANCE = "";
    public static final String SORT_ORDER_CREATED = "";
    /**
     * Both conversion methods write under these key strings, so the map and the Properties use the
     * same names for shared fields.
     */
    public static final String ELASTIC_SEARCH_NUM_SEARCH_RESULTS = "numResults";
    public static final String ELASTIC_SEARCH_CATEGORY = "categoryId";
    public static final String ELASTIC_SEARCH_CATEGORY_NAME = "categoryName";
    public static final String ELASTIC_SEARCH_CATEGORY_SELECTION_SOURCE = "categorySelectionSource";
    public static final String ELASTIC_SEARCH_SORTING = "sorting";
    public static final String ELASTIC_SEARCH_SOURCE = "source";
    public static final String ELASTIC_SEARCH_QUERY = "query";
    public static final String ELASTIC_SEARCH_MIN_PRICE = "minPrice";
    public static final String ELASTIC_SEARCH_MAX_PRICE = "maxPrice";
    public static final String ELASTIC_SEARCH_USER_ID = "userId";
    /**
     * These fields are public and writable, so they can still change after build and before
     * conversion, and values assigned directly skip the constructor's defaults.
     */
    public String mCategoryId;
    public String mCategoryName;
    public String mCategorySelectionSource;
    public String sortOrder;
    public int mNumSearchResults;
    public String mQuery;
    public String mSource;
    public String userId;
    public String minPrice;
    public String maxPrice;

    @Override
    public Map<String, Object> toPulseProperties(Map<String, Object> map){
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
    public Properties toSegmentProperties(Properties properties){
        properties.putValue(ELASTIC_SEARCH_QUERY, mQuery);
        properties.putValue(ELASTIC_SEARCH_NUM_SEARCH_RESULTS, mNumSearchResults);
        properties.putValue(ELASTIC_SEARCH_CATEGORY, mCategoryId);
        properties.putValue(ELASTIC_SEARCH_CATEGORY_NAME, mCategoryName);
        properties.putValue(ELASTIC_SEARCH_SORTING, sortOrder);
        properties.putValue(ELASTIC_SEARCH_CATEGORY_SELECTION_SOURCE, mCategorySelectionSource);
        properties.putValue(ELASTIC_SEARCH_SOURCE, mSource);
        return properties;
    }

    /**
     * Each setter returns this so calls can be chained; fields never set stay null, zero or false
     * when build runs.
     */
    public static class Builder {
        public String query;
        public String categoryId;
        public String categoryName;
        public String categorySelectionSource;
        public String sortOrder;
        public int totalCount;
        public String userId;
        public String minPrice;
        public String maxPrice;
        /**
         * Read only when sortOrder is null at construction, and never stored on the built object.
         */
        public boolean relevanceFeedEnabled;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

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

        public Builder setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        /**
         * totalCount becomes mNumSearchResults on the built object.
         */
        public Builder setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setMinPrice(String minPrice) {
            this.minPrice = minPrice;
            return this;
        }

        public Builder setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
            return this;
        }

        public Builder setRelevanceFeedEnabled(boolean relevanceFeedEnabled) {
            this.relevanceFeedEnabled = relevanceFeedEnabled;
            return this;
        }

        /**
         * Each call creates a new instance from the current values, so one Builder can produce
         * several objects.
         */
        public ElasticSearchAnalytics build() {
            return new ElasticSearchAnalytics(
                    query,
                    categoryId,
                    categoryName,
                    categorySelectionSource,
                    sortOrder,
                    totalCount,
                    userId,
                    minPrice,
                    maxPrice,
                    relevanceFeedEnabled);
        }
    }

    private ElasticSearchAnalytics(String query,
                                  String categoryId,
                                  String categoryName,
                                  String categorySelectionSource,
                                  String sortOrder,
                                  int numSearchResults,
                                  String userId,
                                  String minPrice,
                                  String maxPrice,
                                  Boolean relevanceFeedEnabled) {

        // mQuery falls back to an empty string, but the source is decided from the original
        // argument: "bike" gives EventKey.SOURCE_SEARCH, while null or empty gives
        // EventKey.SOURCE_RECOMMENDATION.
        mQuery = query != null ? query : "";
        mSource = TextUtils.isEmpty(query)
                ? EventKey.SOURCE_RECOMMENDATION
                : EventKey.SOURCE_SEARCH;

        // Only a null category id is replaced; the category name and selection source are stored
        // as given, null included.
        mCategoryId = categoryId != null ? categoryId : ID_ALL_CATEGORIES;
        mCategoryName = categoryName;
        mCategorySelectionSource = categorySelectionSource;
        // A supplied sort order is kept as is; for a null one, relevanceFeedEnabled true gives
        // this class's SORT_ORDER_RELEVANCE and false gives SORT_ORDER_CREATED.
        this.sortOrder = sortOrder == null
                ? (relevanceFeedEnabled ? SORT_ORDER_RELEVANCE : SORT_ORDER_CREATED)
                : sortOrder;

        // The count, user id and price bounds pass through unchecked, and the prices stay strings,
        // so nothing parses them or checks that min is below max.
        mNumSearchResults = numSearchResults;
        this.userId = userId;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }
}
