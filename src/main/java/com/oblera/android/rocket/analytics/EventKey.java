/*
 * Holds the string constants used as property keys, plus a few property values, for analytics
 * events, grouped under feature comments. Most are keys, while SOURCE_RECOMMENDATION,
 * SOURCE_SEARCH and the SORT_ORDER_* strings are values, and ElasticSearchAnalytics takes its
 * source from the first two. Each is a compile-time constant, so its literal is copied into every
 * class that uses it, and a changed value takes effect only after those classes are recompiled.
 */
package com.oblera.android.rocket.analytics;

public final class EventKey {
    /**
     * A single shared instance; every member is static, so no instance is needed to read a
     * constant.
     */
    public static final EventKey INSTANCE = new EventKey();

    //search
    public static final String SOURCE = "source";
    public static final String PAGE_NAME = "pageName";
    public static final String PAGE_TYPE = "pageType";
    public static final String CREATED_DATE = "createdDate";
    public static final String MODIFIED_DATE = "modifiedDate";
    /**
     * These are values rather than keys, and the ElasticSearchAnalytics constructor stores one of
     * them under its own source key.
     */
    public static final String SOURCE_RECOMMENDATION = "Recommendation";
    public static final String SOURCE_SEARCH = "Search";
    /**
     * These values match ELASTIC_SEARCH_* keys in ElasticSearchAnalytics, such as "numResults",
     * "categoryId" and "query", so changing one side alone makes the two classes write different
     * key strings.
     */
    public static final String NUM_RESULTS = "numResults";
    public static final String AD_CATEGORY_ID = "categoryId";
    public static final String AD_CATEGORY_NAME = "categoryName";
    public static final String CATEGORY_SELECTION_SOURCE = "categorySelectionSource";
    public static final String SORTING = "sorting";
    public static final String QUERY = "query";
    public static final String MIN_PRICE = "minPrice";
    public static final String MAX_PRICE = "maxPrice";


    /**
     * Sort order values rather than keys; every one except RELEVANCE ends in an ASC or DESC
     * direction suffix.
     */
    public static final String SORT_ORDER_RELEVANCE = "RELEVANCE";
    public static final String SORT_ORDER_CREATED = "CREATED_DESC";
    public static final String SORT_ORDER_DISTANCE = "DISTANCE_ASC";
    public static final String SORT_ORDER_PRICE_ASC = "PRICE_ASC";
    public static final String SORT_ORDER_PRICE_DESC = "PRICE_DESC";

    //Listing
    public static final String EVENT_NAME = "name";
    /**
     * AD_ID is "adId" while MSG_AD_ID is "adID", so despite the similar names they are separate
     * keys.
     */
    public static final String AD_NAME = "adName";
    public static final String AD_ID = "adId";
    public static final String AD_PRICE = "price";
    public static final String ORIGIN_ID = "originId";
    public static final String TRANSACTION_ID = "transactionId";
    public static final String USER_ID = "userId";
    public static final String RECOMMENDER_ID = "recommenderId";
    public static final String PUBLISHER_ID = "publisherID";
    public static final String AD_SUBCATEGORY = "subcategory";
    public static final String PUBLISHER_NAME = "publisherName";
    public static final String PUBLISHER_TYPE = "publisherType";
    public static final String LOCATION_POSTAL_CODE = "locationPostalCode";
    public static final String LOCATION_CITY = "locationCity";
    public static final String LOCATION_REGION_NAME = "locationRegionName";
    public static final String LOCATION_REGION_ID = "locationRegionId";
    public static final String AD_LATITUDE = "latitude";
    public static final String AD_LONGITUDE = "longitude";
    public static final String PRICE_CURRENCY = "priceCurrency";
    public static final String URL = "url";
    public static final String PUBLISHER = "publisher";
    public static final String SHOP_ID = "shopId";
    public static final String AD_CATEGORY_TYPE = "categoryType";
    public static final String AD_CATEGORY = "category";
    public static final String AD_SUBCATEGORY_NAME = "subcategoryName";
    public static final String AD_CATEGORY_FORMATTED_NAME = "categoryFormattedName";
    public static final String AD_SUBCATEGORY_ID = "subcategoryId";
    public static final String AD_DESCRIPTION = "description";
    public static final String AD_LISTING = "listing";
    public static final String IMAGES = "images";
    public static final String IMAGE_SUM = "imagesNum";
    public static final String POSITION = "position";
    public static final String LIST_NAME = "listName";
    public static final String VARIANT_ID = "variantId";
    public static final String EXPERIMENT_ID = "experimentId";
    public static final String HAS_SIMILAR_ADS_COROUSEL = "hasSimilarAdsCarousel";

    /**
     * OBJECT_Id writes the bare key "id", with no object prefix in its value.
     */
    public static final String OBJECT_Id = "id";
    public static final String OBJECT_ACTION = "action";
    public static final String OBJECT_STEP_NAME = "stepName";
    public static final String OBJECT_STEP_NUMBER = "stepNumber";

    //First msg ad
    public static final String MSG_ID = "msgID";
    /**
     * Message keys capitalise ID, as in "msgID" and "conversationID", unlike the camelCase
     * "userId" used elsewhere.
     */
    public static final String MSG_CONVERSATION_ID = "conversationID";
    public static final String MSG_AD_ID = "adID";
    public static final String MSG_SENT_TO = "sentToUserID";
    public static final String MSG_CONTENT = "msgContent";
    public static final String SEARCH_QUERY_ORIGIN = "queryOrigin";

    // Similar Ads click
    public static final String SIGNALS = "signals";

    // Cognito
    public static final String COGNITO_USER_FORCE_LOGOUT_RESULT = "cognito_user_force_logout_result";
    /**
     * Cognito and update keys use snake_case, unlike the camelCase keys above.
     */
    public static final String COGNITO_USER_FORCE_LOGOUT_FAIL_REASON = "cognito_user_force_logout_fail_reason";
    public static final String COGNITO_USER_STATE_NAME = "cognito_user_state_name";
    public static final String COGNITO_IS_SIGN_IN = "cognito_is_sign_in";

    //Update
    public static final String AVAILABLE_VERSION_CODE = "available_version_code";
    public static final String CURRENT_VERSION_CODE = "current_version_code";

}
