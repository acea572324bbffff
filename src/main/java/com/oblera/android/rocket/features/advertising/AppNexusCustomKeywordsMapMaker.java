package com.oblera.android.rocket.features.advertising;

import com.oblera.android.rocket.utils.StringUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the AppNexus targeting keywords. Four base keys are always present, and the optional keys
 * appear only for non-empty values.
 */
public class AppNexusCustomKeywordsMapMaker {

    private static final String DASH = "-";
    private static final String UNDERSCORE = "_";
    private static final String SPACE = " ";
    private static final String SCH = "sch";

    private static final String COUNTRY_CODE_KEY = "aa-sch-country_code";
    private static final String PUBLISHER_KEY = "aa-sch-publisher";
    private static final String INVENTORY_TYPE_KEY = "aa-sch-inventory_type";
    private static final String INVENTORY_TYPE_VALUE = "classified";
    private static final String SUPPLY_TYPE_KEY = "aa-sch-supply_type";
    private static final String SUPPLY_TYPE_VALUE = "app_phone_android";

    private static final String CATEGORY_FIRST_LEVEL_KEY_SUFFIX = "category-level-1";
    private static final String CATEGORY_SECOND_LEVEL_KEY_SUFFIX = "category-level-2";
    private static final String REGION_FIRST_LEVEL_KEY_SUFFIX = "region-level-1";
    private static final String REGION_SECOND_LEVEL_KEY_SUFFIX = "region-level-2";
    private static final String ADFORMAT_KEY_SUFFIX = "adformat";
    private static final String PAGE_TYPE_KEY = "aa-sch-page_type";
    private static final String PRICE_KEY_SUFFIX = "price";
    private static final String CURRENCY_KEY_SUFFIX = "currency";
    private static final String PAGE_NUMBER_KEY_SUFFIX = "pagenumber";

    private String flavorCountryCode;
    private String flavorSitename;

    public AppNexusCustomKeywordsMapMaker(String flavorCountryCode, String flavorSitename) {
        this.flavorCountryCode = flavorCountryCode;
        this.flavorSitename = flavorSitename;
    }

    public void setFlavorCountryCode(String flavorCountryCode) {
        this.flavorCountryCode = flavorCountryCode;
    }

    public void setFlavorSitename(String flavorSitename) {
        this.flavorSitename = flavorSitename;
    }

    public Map<String, String> makeCustomKeywordsMap(AppNexusBannerParams appNexusBannerParams) {
        // Returning null means "no keywords". The caller then skips adding them entirely.
        if (StringUtils.isNullOrEmpty(flavorCountryCode)
                || StringUtils.isNullOrEmpty(flavorSitename)) return null;

        final Map<String, String> customKeywordsMap = new HashMap<>();

        // Adds the country code
        customKeywordsMap.put(COUNTRY_CODE_KEY, flavorCountryCode);

        // Adds the publisher
        customKeywordsMap.put(PUBLISHER_KEY, makePusblisherValue());

        // Adds the inventory type
        customKeywordsMap.put(INVENTORY_TYPE_KEY, INVENTORY_TYPE_VALUE);

        // Adds the supply type
        customKeywordsMap.put(SUPPLY_TYPE_KEY, SUPPLY_TYPE_VALUE);

        // Adds other customKeywords: Category, Region, Ad format, Price, Currency
        if (appNexusBannerParams != null) {

            // if ad is in a category
            if (!StringUtils.isNullOrEmpty(appNexusBannerParams.getMasterCategoryId())) {
                customKeywordsMap.put(makeCustomKey(CATEGORY_FIRST_LEVEL_KEY_SUFFIX),
                        appNexusBannerParams.getMasterCategoryId());
            }
            if (!StringUtils.isNullOrEmpty(appNexusBannerParams.getSubCategoryId())) {
                customKeywordsMap.put(makeCustomKey(CATEGORY_SECOND_LEVEL_KEY_SUFFIX),
                        appNexusBannerParams.getSubCategoryId());
            }

            // if ad is in a region
            if (!StringUtils.isNullOrEmpty(appNexusBannerParams.getRegionLevelOneId())) {
                customKeywordsMap.put(makeCustomKey(REGION_FIRST_LEVEL_KEY_SUFFIX),
                        appNexusBannerParams.getRegionLevelOneId());
            }
            if (!StringUtils.isNullOrEmpty(appNexusBannerParams.getRegionLevelTwoId())) {
                customKeywordsMap.put(makeCustomKey(REGION_SECOND_LEVEL_KEY_SUFFIX),
                        appNexusBannerParams.getRegionLevelTwoId());
            }

            // if ad has ad format
            if (!StringUtils.isNullOrEmpty(appNexusBannerParams.getBannerTypeCode())) {
                // The type code goes under a fixed key, while most other optional keys are
                // prefixed with country code and sitename.
                customKeywordsMap.put(PAGE_TYPE_KEY, appNexusBannerParams.getBannerTypeCode());
            }

            if (!StringUtils.isNullOrEmpty(appNexusBannerParams.getBannerTypeName())) {
                customKeywordsMap.put(makeCustomKey(ADFORMAT_KEY_SUFFIX),
                        appNexusBannerParams.getBannerTypeName());
            }

            // if ad has price or currency
            if (!StringUtils.isNullOrEmpty(appNexusBannerParams.getPrice())) {
                customKeywordsMap.put(makeCustomKey(PRICE_KEY_SUFFIX),
                        appNexusBannerParams.getPrice());
            }
            if (!StringUtils.isNullOrEmpty(appNexusBannerParams.getCurrency())) {
                customKeywordsMap.put(makeCustomKey(CURRENCY_KEY_SUFFIX),
                        appNexusBannerParams.getCurrency());
            }

            // if we have the page number
            if (appNexusBannerParams.getPageNumber() > 0) {
                customKeywordsMap.put(makeCustomKey(PAGE_NUMBER_KEY_SUFFIX),
                        Integer.toString(appNexusBannerParams.getPageNumber()));
            }

            // if we have ad metadata
            if (appNexusBannerParams.getAdMetadata() != null
                    && !appNexusBannerParams.getAdMetadata().isEmpty()) {
                // Metadata is added last, so a formatted key that matches an earlier suffix (for
                // example "Price" becomes "price") overwrites that value. Keys must be non-null,
                // because formatting calls methods on them.
                for (final Map.Entry<String, String> eachMetadata : appNexusBannerParams.getAdMetadata()
                        .entrySet()) {
                    customKeywordsMap
                            .put(makeCustomKey(formatMetadataKey(eachMetadata.getKey())),
                                    eachMetadata.getValue());
                }
            }
        }

        return customKeywordsMap;
    }

    /**
     * Make the custom keywords publisher value
     *
     * @return (String) publisher value
     */
    private String makePusblisherValue() {
        // With country code "xx" and sitename "site" the result is "xx-site".
        return flavorCountryCode + DASH + flavorSitename;
    }

    /**
     * Make a custom key, using the sitename and the key suffix
     *
     * @param keySuffix (String)
     * @return (String) custom key
     */
    private String makeCustomKey(String keySuffix) {
        // With country code "xx" and sitename "site", the suffix "price" gives
        // "xx-sch-site-price".
        return flavorCountryCode + DASH + SCH + DASH + flavorSitename + DASH + keySuffix;
    }

    /**
     * Format a metadata key to an AppNexus format (spaces are replaced with underscores, and
     * everything is lowercase)
     *
     * @param metadataKey (String) the metadata key to format
     * @return (String) the formatted metadata key
     */
    private String formatMetadataKey(final String metadataKey) {
        // "Fuel Type" becomes "fuel_type". Lowercasing uses the root locale, so the result is the
        // same on every device.
        return metadataKey.replaceAll(SPACE, UNDERSCORE).toLowerCase(Locale.ROOT);
    }
}
