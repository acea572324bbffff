/*
 * Gathers the app's shared constants in one place: preference and bundle keys, category ids, sort
 * orders, error codes and a coordinate sentinel. Every field is a public static final String, int
 * or double set from a literal, so each is a compile-time constant that Java copies into every
 * class that reads it. After changing a value, recompile those readers too. The class holds no
 * state and has no methods.
 */
package com.oblera.android.rocket;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * Silences the SpotBugs check of this name for the whole class and changes nothing at runtime.
 */
@SuppressFBWarnings("MS_CANNOT_BE_FINAL")
public class Constants {

    public static final String ANY = "ANY";
    public static final String ANY_FIELD = "metadata.any";
    /**
     * Keys are matched as exact, case-sensitive strings. Changing a value here makes anything
     * already saved under the old string unreachable through the new one.
     */
    public static final String KEY_LAST_SEARCH  = "last_search";
    public static final String KEY_LAST_SEEN_AD_ID = "last_seen_ad_id";

    public static final String KEY_USER_AVATAR_URL = "user_avatar_url";
    public static final String KEY_USER_DISPLAY_NAME = "user_display_name";
    public static final String KEY_USER_PHONE = "user_phone";
    /**
     * KEY_ADDRESS and PARAMETER_ADDRESS both hold "address", so within any one map or preferences
     * file they name the same entry.
     */
    public static final String KEY_EMAIL = "email";
    public static final String KEY_ADDRESS = "address";

    public static final String KEY_LAST_TIME_UPDATE_RECOMMENDED_DIALOG_SHOWN = "last_time_update_recommended_dialog_shown";
    public static final String KEY_PREFERRED_CATEGORIES = "preferred_categories";
    public static final String KEY_BUYER_RADIUS = "buyer_radius";
    public static final String KEY_BUYER_LATITUDE = "buyer_latitude";
    public static final String KEY_BUYER_LONGITUDE = "buyer_longitude";
    /**
     * These keys, like the upper-case ones further down, use upper-case values, so they cannot
     * clash with the lower-case keys around them.
     */
    public static final String PREFERENCE_KEY_FCM_TOKEN_UPDATE_TIME = "FCM_TOKEN_UPDATE_TIME";
    public static final String PREFERENCE_KEY_APP_BOY_FCM_TOKEN_UPDATE_TIME = "APPBOY_FCM_TOKEN_UPDATE_TIME";

    public static final String SHARED_PREFERENCES_FILE = "RocketPreferences";
    public static final String IS_AT_FIRST_START = "is_at_first_start";
    public static final String KEY_USER_START_DATE = "user_start_date";
    public static final String KEY_USER_PREFERENCES_CATEGORIES_SHOWN = "user_preferences_categories_shown";
    public static final String MAP_FILTER_LOCATION_PERMISSION_SHOWN = "MAP_FILTER_LOCATION_PERMISSION_SHOWN";
    public static final String STARTUP_LOCATION_PRIMER_SHOWN = "STARTUP_LOCATION_PRIMER_SHOWN";

    public static final String DELETED_AD_SELECTED_REASON = "selectedOption";
    public static final String DELETED_AD_LIFETIME = "adLifeTime";
    public static final String DELETED_AD_SUBCATEGORY_ID = "subCategoryId";
    public static final String DELETED_AD_SUBCATEGORY_NAME = "subCategoryName";

    /**
     * Category ids are kept as numeric strings, so compare them with equals and not as numbers;
     * under string equality "8" and "08" are different ids.
     */
    public static final String CATEGORY_REAL_ESTATE_RENT = "1";
    public static final String CATEGORY_VEHICLE = "8";
    /**
     * Jobs and leisure each have a legacy and a current id (37 and 191, 23 and 178), and the two
     * ids of a pair are different values.
     */
    public static final String CATEGORY_JOB_LEGACY = "37";
    public static final String CATEGORY_REAL_ESTATE_SELL = "157";
    public static final String CATEGORY_LEISURE_LEGACY = "23";
    public static final String CATEGORY_ELECTRONICS = "30";
    public static final String CATEGORY_JOB = "191";
    public static final String CATEGORY_LEISURE = "178";
    public static final String CATEGORY_FASHION = "175";
    public static final String CATEGORY_BUSINESS = "192";

    public static final String CATEGORY_ANIMALS = "51";
    public static final String CATEGORY_CHILDREN = "18";
    public static final String CATEGORY_CLOTHING = "20";
    public static final String CATEGORY_GARDENING = "19";
    public static final String CATEGORY_HOME = "15";
    public static final String CATEGORY_OTHER = "43";
    public static final String CATEGORY_REPAIR = "56";
    public static final String CATEGORY_SERVICES = "68";
    public static final String CATEGORY_WEDDING = "44";

    public static final String PROTOCOL_HTTP = "http";

    public static final String ID_ALL_CATEGORIES = "ALL_CATEGORIES";

    public static final int MAX_NUMBER_OF_IMAGES_TO_CHOOSE = 10;

    public static final String SORT_ORDER_RELEVANCE = "RELEVANCE";
    public static final String SORT_ORDER_PRICE_ASC = "PRICE_ASC";
    public static final String SORT_ORDER_PRICE_DESC = "PRICE_DESC";
    /**
     * SORT_ORDER_CREATED holds "CREATED_DESC", which is newest first even though the constant's
     * name gives no direction. The distance order is ascending, so nearest comes first.
     */
    public static final String SORT_ORDER_CREATED = "CREATED_DESC";
    public static final String SORT_ORDER_DISTANCE = "DISTANCE_ASC";

    /**
     * -181 lies outside both the latitude range of -90 to 90 and the longitude range of -180 to
     * 180, so no real coordinate equals it. Compare against this constant rather than against 0,
     * which is a valid position.
     */
    public static final double LATITUDE_OR_LONGITUDE_NOT_DEFINED = -181d;

    public static final String PARAMETER_NAME_CATEGORIES_VALUES = "categories_values";
    public static final String PARAMETER_NAME_CATEGORIES_BUYER = "categories_buyer";
    public static final String PARAMETER_NAME_SELECTED_CATEGORY = "categories_selected_id";
    public static final String PARAMETER_NAME_TITLE = "title";
    public static final String PARAMETER_ADDRESS = "address";
    public static final String PARAMETER_NAME_MAX_NUMBER_OF_IMAGES_TO_CHOOSE = "max_number_of_images_to_choose";
    public static final String PARAMETER_NAME_AD_DELETED = "ad_deleted";
    public static final String PARAMETER_NAME_AD = "ad";
    public static final String PARAMETER_NAME_CURRENT_SEARCH_TERM = "current_search";
    public static final String PARAMETER_NAME_CURRENT_SEARCH_COUNT = "current_search_count";

    public static final String PARAMETER_URL = "url";
    public static final String HTTP_MEDIA_TYPE_JPEG = "image/jpeg";

    public static final String CONVERSATION_ID = "CONVERSATION_ID";

    public static final String ADVERTISING_TEXTLINK_ONE = "one";
    public static final String ADVERTISING_TEXTLINK_TWO = "two";
    public static final String ADVERTISING_TEXTLINK_THREE = "three";
    public static final String ADVERTISING_TEXTLINK_FOUR = "four";
    public static final String ADVERTISING_TEXTLINK_FIVE = "five";

    /**
     * The error codes run from 80001 to 80004 but are declared out of numeric order: network is
     * 80001 and no-data is 80002.
     */
    public static final int ERROR_NO_DATA = 80002;
    public static final int ERROR_NETWORK = 80001;
    public static final int ERROR_UNKNOWN = 80003;
    public static final int ERROR_AUTH = 80004;

    public static final String TERMS_ACCEPTED = "TERMS_ACCEPTED";
}
