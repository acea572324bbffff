/*
 * Holds only public string constants, grouped by the comments into generic keys, referrer values,
 * region, post-listing flow and other features. They are static final Strings set from literals,
 * so they are compile-time constants that javac copies into every class using them. A changed
 * value therefore reaches those classes only when they are recompiled. Several names share one
 * value, and camelCase, snake_case and capitalised values are all used.
 */
package com.oblera.android.rocket.utils.analytics;

/**
 * The class has no instance state; every member is a static constant.
 */
public class AnalyticConstants {

    // Generic
    public static final String URL = "url";
    public static final String ERROR = "error";
    public static final String YES = "yes";
    public static final String NO = "no";
    public static final String RANK = "rank";
    public static final String POSITION = "position";
    public static final String REFERRER_PARAM = "referrer";
    public static final String REGION_PARAM = "region";
    public static final String COUNTRY_CODE_PARAM = "country_code";
    public static final String LIST_NAME = "listName";
    public static final String RECOMMENDER_ID = "recommenderId";

    /**
     * This is a snake_case value, unlike the camelCase value of FROM_POPULAR_CATEGORY further
     * down.
     */
    public static final String POPULAR_CATEGORY = "popular_category";
    /**
     * This equals REFERRER_VALUE_NOTIFICATION, and the next constant equals
     * REFERRER_VALUE_INAPP_NOTIFICATION, so neither pair can be told apart by value.
     */
    public static final String OPENED_FROM_EXTERNAL_NOTIFICATION = "Notifications";
    public static final String OPENED_FROM_INTERNAL_NOTIFICATION = "inAppNotification";

    //From
    public static final String FROM_CATEGORY_TITLE = "categorySource";
    public static final String FROM_CATEGORY_MENU = "categoryMenu";
    public static final String FROM_POPULAR_CATEGORY = "popularCategory";

    //Referrer values
    public static final String REFERRER_VALUE_PROFILE = "profileSlot";
    /**
     * The referrer values are distinct from each other. REFERRER_VALUE_NOTIFICATION,
     * REFERRER_VALUE_INAPP_NOTIFICATION and REFERRER_VALUE_ADVERT_DETAILS each repeat a constant
     * from another group.
     */
    public static final String REFERRER_VALUE_POSTLISTING = "adInsertion";
    public static final String REFERRER_VALUE_FAB = "tabBar";
    public static final String REFERRER_VALUE_DISCOVERY = "discover";
    public static final String REFERRER_VALUE_INBOX = "inbox";
    public static final String REFERRER_VALUE_TAB_INBOX = "tabBarMessages";
    public static final String REFERRER_VALUE_TAB_AD_INSERTION = "tabBarAdInsertion";
    public static final String REFERRER_VALUE_TAB_PROFILE = "tabBarProfile";
    public static final String REFERRER_VALUE_REGISTRATION = "registration";
    public static final String REFERRER_VALUE_NOTIFICATION = "Notifications";
    public static final String REFERRER_VALUE_INAPP_NOTIFICATION = "inAppNotification";
    public static final String REFERRER_VALUE_APP_UPDATE = "appUpdate";
    public static final String REFERRER_VALUE_AD_CHAT = "adDetailsChat";
    public static final String REFERRER_VALUE_AD_PHONE = "adDetailsPhone";
    public static final String REFERRER_VALUE_AD_REPORT_AD = "adDetailsReportAd";
    /**
     * Same value as AD_VIEW in the mobile advertising group.
     */
    public static final String REFERRER_VALUE_ADVERT_DETAILS = "adView";

    // Region
    public static final String REGION_VALUE_EU = "EU";
    /**
     * Contains a space, unlike the other region value.
     */
    public static final String REGION_VALUE_NON_EU = "Non EU";

    // Post-listing flow
    public static final String FORM_TYPE = "formType";
    public static final String FORM_TYPE_FORM = "form";
    /**
     * The step-by-step form is reported as formV2, the other form as form.
     */
    public static final String FORM_TYPE_STEP_BY_STEP = "formV2";
    public static final String CATEGORY_NAME = "categoryName";
    public static final String CATEGORY_ID = "categoryId";
    public static final String CATEGORY_FORMATTED_NAME = "categoryFormattedName";
    /**
     * The values say certainty while the names say probability; PROBABILITY further down uses
     * plain certainty.
     */
    public static final String CATEGORY_PROBABILITY = "categoryCertainty";
    public static final String CATEGORY_DISPLAY_SUGGESTION = "displaySuggestion";
    public static final String CATEGORY_SUGGESTED_HAS_BEEN_CHANGED = "categorySuggestedChanged";
    public static final String NUM_IMAGES_UPLOADED = "numberImagesUploaded";
    public static final String HAS_SIMILAR_ADS = "hasSimilarAdsCarousel";
    public static final String NUMBER_OF_SIMILAR_ADS = "numberSimilarAds";
    public static final String EXPERIMENT_ID = "experimentId";
    public static final String FORMV2_AD_INSERTION_ATTEMPT_ID = "adInsertionAttemptId";
    public static final String LOCATION_LATITUDE = "locationLat";
    public static final String LOCATION_LONGITUDE = "locationLon";
    public static final String LOCATION_POSTCODE = "locationPostalCode";
    public static final String LOCATION_CITY = "locationCity";


    /**
     * LOCATION_SEARCH_ERROR_CODE and LOCATION_SEARCH_ERROR_CODE_VALUE have this same value, so all
     * three are interchangeable strings.
     */
    public static final String ERROR_CODE = "errorCode";
    public static final String ERROR_REASON = "errorReason";

    public static final String CATEGORY_MENU = "category_menu";
    public static final String CATEGORY_NONE = "category_none";

    public static final String USER_INTERESTS = "userInterests";
    public static final String PREFERRED_CATEGORIES = "preferredCategories";

    public static final String ENVIRONMENT = "environment";
    public static final String BACKEND = "backend";
    public static final String DEVICE = "device";
    public static final String MODEL = "model";

    /**
     * The name says error code, but the value is closedMarketplace.
     */
    public static final String REGISTRATION_ERROR_CODE = "closedMarketplace";

    public static final String PRIVACY_ACCEPTED_DATE = "privacyAcceptedDate";
    public static final String PRIVACY_VERSION = "privacyVersion";

    //mobile advertising
    public static final String AD_VIEW = "adView";
    /**
     * The only value here written in upper-case snake case.
     */
    public static final String ALL_CATEGORIES = "ALL_CATEGORIES";

    //shop feature
    public static final String SHOP_ID = "shopId";

    /**
     * The values from here to MSG_CONTENT mix snake_case, camelCase and an upper-case ID suffix.
     */
    public static final String AGREE_BUTTON = "agree_button";
    public static final String SIGNALS = "signals";
    public static final String MSG_ID = "msgID";
    /**
     * adID differs only in case from the value of AD_ID (adId), and String.equals is
     * case-sensitive, so the two never match.
     */
    public static final String MSG_AD_ID = "adID";
    public static final String MSG_NEW_CONVERSATION = "firstAdReply";
    public static final String MSG_CONVERSATION_ID = "conversationID";
    public static final String MSG_IS_PUBLISHER = "isPublisher";
    public static final String MSG_SENT_TO = "sentToUserID";
    public static final String MSG_CONTENT = "msgContent";

    public static final String PROBABILITY = "certainty";

    public static final String RESEND_COUNTER_PARAM = "resend_counter";

    public static final String LOCATION_SEARCH_TYPE = "locationType";

    /**
     * These values mix camelCase (initGPS, updateGPS) with capitalised words (Default, TextSearch,
     * Map).
     */
    public static final String LOCATION_SEARCH_TYPE_INITIAL_GPS = "initGPS";
    public static final String LOCATION_SEARCH_TYPE_UPDATE_GPS = "updateGPS";
    public static final String LOCATION_SEARCH_TYPE_DEFAULT = "Default";
    public static final String LOCATION_SEARCH_TYPE_MANUAL_TEXT_SEARCH = "TextSearch";
    public static final String LOCATION_SEARCH_TYPE_MANUAL_TAP_ON_MAP = "Map";
    /**
     * Both the name and the value match the next constant, and the value also matches ERROR_CODE.
     */
    public static final String LOCATION_SEARCH_ERROR_CODE = "errorCode";
    public static final String LOCATION_SEARCH_ERROR_CODE_VALUE = "errorCode";
    public static final String LOCATION_SEARCH_MANUAL_TEXT_SEARCH_KEYWORDS = "searchKeywords";
    public static final String LOCATION_SEARCH_MANUAL_TEXT_SEARCH_KEYWORDS_VALUE = "keywordsInserted";

    /**
     * REASON and PREFERENCE_CATEGORY_SAVE_FAILURE_REASON share the value reason.
     */
    public static final String REASON = "reason";
    public static final String TRANSACTION_ID  = "transactionId";


    /**
     * Capitalised values, unlike most of the keys in this class.
     */
    public static final String SOURCE_SEARCH = "Search";
    public static final String SOURCE_RECOMMENDATION = "Recommendation";

    /**
     * These two use snake_case, while VARIANT_ID and AD_ID use camelCase.
     */
    public static final String EXPERIMENT_VARIATION_NAME = "variation_name";
    public static final String EXPERIMENT_NAME = "experiment_name";
    public static final String VARIANT_ID  = "variantId";
    public static final String AD_ID = "adId";

    public static final String NOTIFICATION_MESSAGE = "message";

    public static final String PREFERENCE_CATEGORY_COUNT = "numberOfPrefences";
    public static final String PREFERENCE_CATEGORY_SAVE_FAILURE_REASON = "reason";
}
