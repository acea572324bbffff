/*
 * Holds fallback values for configuration settings, grouped into an ads region and a map region.
 * The private constructor means the INSTANCE field is the only object of this class.
 */
package com.oblera.android.rocket.houston;

public final class HoustonDefaults {

    // region Ads
    public static final boolean AUTO_CATEGORY_IMAGE_RECOGNITION_ENABLED_DEFAULT = false;
    public static final double AUTO_CATEGORY_IMAGE_RECOGNITION_MINIMUM_PROBABILITY_DEFAULT = 0.55;
    public static final double AUTO_CATEGORY_IMAGE_RECOGNITION_MULTIPLYING_COEFFICIENT_DEFAULT = 1.2;
    public static final double AUTO_CATEGORY_IMAGE_RECOGNITION_CHILDREN_MINIMUM_PROBABILITY_DEFAULT = 0.45;

    /**
     * Declared as a double although the value is whole, so it must be cast before use as an int.
     */
    public static final double AD_SEARCH_RESULTS_PAGE_LENGTH_DEFAULT = 20;

    public static final int ADVERTISING_LISTING_NATIVE_POSITION_DEFAULT = 8;

    /**
     * The three in-list positions 2, 6 and 10 are spaced four apart.
     */
    public static final int ADVERTISING_INLIST_ONE_POSITION_DEFAULT = 2;

    public static final int ADVERTISING_INLIST_TWO_POSITION_DEFAULT = 6;

    public static final int ADVERTISING_INLIST_THREE_POSITION_DEFAULT = 10;

    public static final boolean SHOW_AD_STATE_DEFAULT = false;

    public static final boolean SHARE_LISTING_AD_DEFAULT = false;

    public static final int USERNAME_MAX_LENGTH_DEFAULT = 50;
    /**
     * Unlike its neighbours, this name has no _DEFAULT suffix.
     */
    public static final boolean IS_LOGIN_REQUIRED_TO_CALL_USER = false;
    public static final boolean SHOW_PAID_ADS_BUTTON_DEFAULT = false;
    public static final boolean SHOW_PAID_ADS_HIGHLIGHT_DEFAULT = false;
    // endregion

    // region Map
    public static final double BUYER_MAP_DEFAULT_RADIUS = 5.0;
    // endregion

    public static final HoustonDefaults INSTANCE = new HoustonDefaults();
    /**
     * Private, so no other code can create a second instance.
     */
    private HoustonDefaults() {} // prevent from instantiating
}
