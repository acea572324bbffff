/*
 * Builds the targeting keywords for a native ad request from BannerParams and the configured
 * country code and site name. getCustomKeywords returns a single-valued map: five fixed entries,
 * then optional category, banner, price, currency, page and metadata entries, then one entry or a
 * Min/Max pair for each category filter. getCustomKeywordsMultimap returns one list for each
 * filter that carries several selected values. Per-request keys come from makeCustomKey and single
 * values pass through formatValue, so they share the same character cleanup and length caps. Both
 * flavor fields must be non-empty or getCustomKeywords returns null, and the setters can change
 * them between calls.
 */
package com.oblera.android.rocket.component.advertising.appnexus;

import com.oblera.android.rocket.component.advertising.core.BannerParams;
import com.oblera.android.rocket.component.advertising.core.CustomKeywordsMapMaker;
import com.oblera.android.rocket.component.advertising.models.AdvertisingCategoryFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppNexusCustomKeywordsMapMaker implements CustomKeywordsMapMaker {

    private static final String SCH = "sch";
    private static final String MIN = "Min";
    private static final String MAX = "Max";
    private static final String DASH = "-";
    private static final String SPACE = " ";
    private static final String UNDERSCORE = "_";
    private static final String VALUE_SUFFIX = ".value";
    private static final int VALUE_MAX_CHARS = 100;
    private static final String METADATA_PREFIX = "metadata.";
    private static final String PUBLISHER_KEY = "aa-sch-publisher";
    private static final String PAGE_TYPE_KEY = "aa-sch-page_type";
    private static final int KEY_MAX_CHARS = 50; //Will be used to cut key if they are too long
    private static final String COUNTRY_CODE_KEY = "aa-sch-country_code";
    private static final String SUPPLY_TYPE_KEY = "aa-sch-supply_type";
    private static final String SUPPLY_TYPE_VALUE = "app_phone_android";
    private static final String INVENTORY_TYPE_KEY = "aa-sch-inventory_type";
    private static final String INVENTORY_TYPE_VALUE = "classified";
    private static final String CONTENT_RATING = "max_ad_content_rating";
    private static final String CONTENT_RATING_VALUE = "G";

    //Anything matching this pattern will be replaced with "-" in keys and values
    private static final String FORBIDDEN_SPECIAL_CHARS_REGEX = "[\"'=!+#*~;^()<>\\[\\],&@:?%/]";


    //Appnexus Keywords Keys
    private static final String CATEGORY_FIRST_LEVEL_KEY_SUFFIX = "category-level-1";
    private static final String CATEGORY_SECOND_LEVEL_KEY_SUFFIX = "category-level-2";
    private static final String ADFORMAT_KEY_SUFFIX = "adformat";
    private static final String PRICE_KEY_SUFFIX = "price";
    private static final String CURRENCY_KEY_SUFFIX = "currency";
    private static final String PAGE_NUMBER_KEY_SUFFIX = "pagenumber";

    /**
     * Country code and site name prefix every custom key; for example "it" and "mysite" give keys
     * starting with "it-sch-mysite-".
     */
    private String flavorSitename;
    private String flavorCountryCode;

    public AppNexusCustomKeywordsMapMaker(String flavorCountryCode, String siteName){
        this.flavorCountryCode = flavorCountryCode;
        this.flavorSitename = siteName;
    }

    /**
     * Spaces become underscores before forbidden characters become dashes, and then the result is
     * cut to 50 characters; for example "it-sch-mysite-fuel type" becomes
     * "it-sch-mysite-fuel_type".
     */
    private String formatKey(String keyToFormat){
        //Remove the invalid characters AND replace spaces with "_"
        return truncateLongString(formatSpecialCharacters(keyToFormat.replaceAll(SPACE, UNDERSCORE)), KEY_MAX_CHARS);
    }
    /**
     * Unlike keys, values keep their spaces and may be up to 100 characters long.
     */
    private String formatValue(String valueToFormat){
        //Remove the invalid characters
        return truncateLongString(formatSpecialCharacters(valueToFormat), VALUE_MAX_CHARS);
    }
    /**
     * Each forbidden character is replaced by one dash, so the length is unchanged; dots, dashes
     * and underscores pass through, so "a/b:c" becomes "a-b-c".
     */
    private String formatSpecialCharacters(String stringToFormat){
        return stringToFormat.replaceAll(FORBIDDEN_SPECIAL_CHARS_REGEX,DASH);
    }

    /**
     * The whole joined string is formatted, so a forbidden character in the site name is replaced
     * too, and with a long suffix the end of the suffix is what the 50-character cap cuts off.
     */
    private String makeCustomKey(String keySuffix){
        String key = flavorCountryCode + DASH + SCH +DASH + flavorSitename + DASH + keySuffix;

        key = formatKey(key);
        return key;
    }

    /**
     * Left unformatted here because the caller passes it through formatValue; "it" and "mysite"
     * give "it-mysite".
     */
    private String makePusblisherValue(){
        return flavorCountryCode+DASH+flavorSitename;
    }

    /**
     * Keeps the first numberOfChars characters: a 60-character key is cut to 50, and a string of
     * exactly 50 is returned as it is.
     */
    private String truncateLongString(String stringToTruncate, int numberOfChars){
        if (stringToTruncate.length() > numberOfChars)
            return stringToTruncate.substring(0, numberOfChars);
        else
            return stringToTruncate;
    }

    /**
     * Removes every occurrence, not only a leading prefix or a trailing suffix, so
     * "metadata.fuel.value" becomes "fuel" and "metadata.color" becomes "color".
     */
    private String formatAdvertisingCategoryFilterKey(String rawKey){
        String formattedKey = rawKey.replace(METADATA_PREFIX, "");
        formattedKey = formattedKey.replace(VALUE_SUFFIX, "");
        return formattedKey;
    }

    @Override
    public Map<String, String> getCustomKeywords(BannerParams params) {
        Map<String, String> result = new HashMap<>();

        //Data Error
        if (this.flavorCountryCode == null || this.flavorCountryCode.isEmpty() ||
                this.flavorSitename == null || this.flavorSitename.isEmpty())
            return null;

        //General keywords
        result.put(COUNTRY_CODE_KEY, formatValue(this.flavorCountryCode));
        result.put(PUBLISHER_KEY,formatValue(makePusblisherValue()));
        // These fixed keys do not go through makeCustomKey, so they carry no country or site
        // prefix, and their fixed values are stored without formatting.
        result.put(INVENTORY_TYPE_KEY, INVENTORY_TYPE_VALUE);
        result.put(SUPPLY_TYPE_KEY, SUPPLY_TYPE_VALUE);
        result.put(CONTENT_RATING, CONTENT_RATING_VALUE);

        //Category ads keywords
        if (params.getMasterCategoryId() != null && !params.getMasterCategoryId().isEmpty())
            result.put(makeCustomKey(CATEGORY_FIRST_LEVEL_KEY_SUFFIX), formatValue(params.getMasterCategoryId()));

        if (params.getSubCategoryId()!= null && !params.getSubCategoryId().isEmpty())
            result.put(makeCustomKey(CATEGORY_SECOND_LEVEL_KEY_SUFFIX), formatValue(params.getSubCategoryId()));

        //ADs metadata

        if (params.getBannerTypeCode() != null && !params.getBannerTypeCode().isEmpty())
            result.put(PAGE_TYPE_KEY, formatValue(params.getBannerTypeCode()));
        if (params.getBannerTypeName() != null && !params.getBannerTypeName().isEmpty())
            result.put(makeCustomKey(ADFORMAT_KEY_SUFFIX), formatValue(params.getBannerTypeName()));
        if (params.getPrice()!= null && !params.getPrice().isEmpty())
            result.put(makeCustomKey(PRICE_KEY_SUFFIX), formatValue(params.getPrice()));
        if (params.getCurrency()!= null && !params.getCurrency().isEmpty())
            result.put(makeCustomKey(CURRENCY_KEY_SUFFIX), formatValue(params.getCurrency()));
        // A page number of zero or below is left out; page 3 is stored as the string "3".
        if (params.getPageNumber()!= null && params.getPageNumber()>0)
            result.put(makeCustomKey(PAGE_NUMBER_KEY_SUFFIX), formatValue(Integer.toString(params.getPageNumber())));

        //this are very specific ADs metadata
        if (params.getAdMetadata() != null && !params.getAdMetadata().isEmpty())
            for (Map.Entry<String, String> entry : params.getAdMetadata().entrySet()) {
                // Metadata keys go through makeCustomKey, so a metadata key "price" yields the
                // same map key as the price entry above and replaces its value, because the later
                // put wins.
                result.put(makeCustomKey(entry.getKey()), formatValue(entry.getValue()));
            }


        // A filter with a non-empty single selected value gives one entry. Otherwise it gives a
        // Min and a Max entry only when the range has both bounds. A filter with neither adds
        // nothing.
        if (params.getAdvertisingCategoryFilters() != null && !params.getAdvertisingCategoryFilters().isEmpty()) {
            for (AdvertisingCategoryFilter acf : params.getAdvertisingCategoryFilters()) {
                String key = formatAdvertisingCategoryFilterKey(acf.getAdField());
                if (acf.getSelectedValue() != null && !acf.getSelectedValue().isEmpty()) {
                    result.put(makeCustomKey(key),
                            formatValue(acf.getSelectedValue()));
                }
                else
                    if (acf.getSelectedRange() != null &&
                            acf.getSelectedRange().getMin() != null &&
                            acf.getSelectedRange().getMax() != null){
                        // The suffix is appended before formatting, so field "metadata.km.value"
                        // with range 10 to 50000 gives "it-sch-mysite-kmMin"="10" and
                        // "it-sch-mysite-kmMax"="50000".
                        String minKey = makeCustomKey(key+MIN);
                        String maxKey = makeCustomKey(key+MAX);
                        String minVal = formatValue(acf.getSelectedRange().getMin().toString());
                        String maxVal = formatValue(acf.getSelectedRange().getMax().toString());
                        result.put(minKey, minVal);
                        result.put(maxKey, maxVal);
                    }
            }
        }

        // Once past the flavor check the map is never null, though it may hold only the five fixed
        // entries.
        return result;
    }

    @Override
    public Map<String, ArrayList<String>> getCustomKeywordsMultimap(BannerParams params) {
        Map<String, ArrayList<String>> result = new HashMap<>();
        // One list is reused across filters and cleared at the start of each; the copy made when
        // storing it keeps earlier entries from being emptied by the next clear.
        ArrayList<String> values = new ArrayList<>();

        if (params.getAdvertisingCategoryFilters() != null && !params.getAdvertisingCategoryFilters().isEmpty()) {
            for (AdvertisingCategoryFilter acf : params.getAdvertisingCategoryFilters()) {
                values.clear();
                if (acf.getSelectedValues() != null && !acf.getSelectedValues().isEmpty()) {
                    for (String value : acf.getSelectedValues()){
                        if (value!= null && !value.isEmpty()) {
                            // Null and empty values are dropped, and the rest are kept as given,
                            // with no formatValue cleanup or truncation.
                            values.add(value);
                        }
                    }

                    String key = formatAdvertisingCategoryFilterKey(acf.getAdField());
                    // Stored whenever the filter has a non-empty selected-values list, even if
                    // every value was dropped, which gives an empty list; two filters with the
                    // same formatted field overwrite each other.
                    result.put(makeCustomKey(key), new ArrayList<>(values));
                }

            }
        }
        return result;
    }

    //<editor-fold desc="Set Flavor Vars Methods">
    public void setFlavorCountryCode(String flavorCountryCode) {
        // Affects only later calls; maps already returned keep their keys.
        this.flavorCountryCode = flavorCountryCode;
    }

    public void setFlavorSitename(String flavorSitename) {
        this.flavorSitename = flavorSitename;
    }

    //</editor-fold>
}
