/*
 * Holds string constants for deep-link parameter and path keys, reachable statically or through
 * the single INSTANCE object.
 */
package com.oblera.android.rocket.deeplink;

public final class DeeplinkKeys {

    public static final String CATEGORY = "category";

    public static final String CATEGORY_SLUG = "category_slug";

    public static final DeeplinkKeys INSTANCE = new DeeplinkKeys();

    /**
     * The PATH_ values are short path markers, kept apart from the longer key names in the rest of
     * this class.
     */
    public static final String PATH_CATEGORY = "c";

    public static final String PATH_LOCATION = "l";

    public static final String PATH_QUERY = "k";

    public static final String PATH_SUBCATEGORY = "sc";

    public static final String PATH_SUBLOCATION = "sl";

    public static final String PRICE_MAX = "price_max";

    public static final String PRICE_MIN = "price_min";

    public static final String QUERY = "query";

    public static final String REGION_SLUG = "region_slug";
}
