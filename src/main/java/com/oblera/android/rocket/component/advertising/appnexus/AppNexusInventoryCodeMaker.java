/*
 * Builds the inventory code that names an ad placement from the configured country code, the site
 * name and a comma-separated list of master categories in "id:name" form. getInventoryCode looks
 * up the master category id of the banner params in that list and falls back to "default" when the
 * id is absent, then joins the parts with dashes and underscores. It returns null when any
 * configured value or needed banner part is missing. The category list is parsed again on every
 * call, so a change made through the setters applies at once.
 */
package com.oblera.android.rocket.component.advertising.appnexus;

import com.oblera.android.rocket.component.advertising.core.BannerParams;
import com.oblera.android.rocket.component.advertising.core.InventoryCodeMaker;

import java.util.HashMap;
import java.util.Map;

public class AppNexusInventoryCodeMaker implements InventoryCodeMaker {

    private static final int INDEX_BEGIN = 0;
    private static final String CATEGORY_DEFAULT_NAME = "default";
    private static final String DEVICE_CODE = "apa";
    private static final String DASH = "-";
    private static final String UNDERSCORE = "_";
    private static final String CATEGORIES_LIST_SEPARATOR = ",";
    private static final String CATEGORY_NAME_ID_SEPARATOR = ":";

    private String flavorSiteName;
    private String flavorCountryCode;
    private String flavorMasterCategories;

    public AppNexusInventoryCodeMaker(String flavorCountryCode, String flavorSiteName, String flavorMasterCategories){
        this.flavorCountryCode = flavorCountryCode;
        this.flavorSiteName = flavorSiteName;
        this.flavorMasterCategories = flavorMasterCategories;
    }

    /**
     * An id that is null or not in the list gives "default"; with "1:Riparazioni
     * Elettroniche,2:Elettronica", id "2" gives "Elettronica" and id "7" gives "default".
     */
    private String getCategoryName(String categoryId){
        Map<String, String> categories;
        String categoryName;

        categories = getFlavorCategories();

        categoryName = getValueFromMapWithKey(categories, categoryId, CATEGORY_DEFAULT_NAME);

        return categoryName;
    }

    private Map<String, String> getFlavorCategories(){
        Map<String, String> categories = parseCategoriesHash(this.flavorMasterCategories);

        return categories;
    }

    @Override
    public String getInventoryCode(BannerParams params) {
        //Data Error
        if (this.flavorCountryCode == null || this.flavorCountryCode.isEmpty() ||
                this.flavorSiteName== null || this.flavorSiteName.isEmpty() ||
                this.flavorMasterCategories == null || this.flavorMasterCategories.isEmpty())
            return null;

        //Used to make the code more readable
        String bannerCode = params.getBannerTypeCode();
        String bannerName = params.getBannerTypeName();
        // A category listed as "3:" maps to an empty name, which fails the check below and makes
        // the result null instead of falling back to "default".
        String catName = getCategoryName(params.getMasterCategoryId());


        //Params Error
        if (bannerCode==null || bannerCode.isEmpty() ||
                bannerName == null || bannerName.isEmpty() ||
                catName == null || catName.isEmpty())
            return null;

        //Ok, build the inventory code
        String result = this.flavorCountryCode + DASH +
                this.flavorSiteName + DASH +
                DEVICE_CODE + DASH +
                bannerCode + UNDERSCORE +
                catName + UNDERSCORE +
                bannerName;

        // For example "it", "mysite", banner code "lst", category "Elettronica" and banner name
        // "top" give "it-mysite-apa-lst_Elettronica_top"; category names keep any spaces, as in
        // "Antiquariato e Arte".
        return  result;
    }

    public void setFlavorCountryCode(String flavorCountryCode) {
        this.flavorCountryCode = flavorCountryCode;
    }

    public void setFlavorSiteName(String flavorSiteName) {
        this.flavorSiteName = flavorSiteName;
    }

    public void setFlavorMasterCategories(String flavorMasterCategories) {
        this.flavorMasterCategories = flavorMasterCategories;
    }

    /**
     * Uses containsKey, so a key that is present but mapped to null returns null rather than the
     * default.
     */
    public String getValueFromMapWithKey(Map<String, String> map, String key, String defaultValue) {
        if (map.containsKey(key))
            return map.get(key);
        else
            return defaultValue;
    }

    public Map<String, String> parseCategoriesHash(String categoryString){
        //Possible formats:
        // 1:Riparazioni Elettroniche,2:Elettronica,5:Antiquariato e Arte,9:Videogiochi
        // 2:Elettronica,5:Antiquariato e Arte,9:Videogiochi,1:Riparazioni Elettroniche
        // 1:Riparazioni Elettroniche,2:Elettronica

        Map<String, String> hash = new HashMap<>();

        //Split the the String in tokens
        String[] categoryTokens = categoryString.split(CATEGORIES_LIST_SEPARATOR);

        //Extract key and value for each token and fill the hash
        for (String token: categoryTokens){
            // Each token must contain a colon, or indexOf gives -1 and substring throws
            // StringIndexOutOfBoundsException. The name is everything after the first colon, and
            // text around commas is not trimmed, so "1:A, 2:B" yields the id " 2". A repeated id
            // keeps its last name.
            String catId = token.substring(INDEX_BEGIN, token.indexOf(CATEGORY_NAME_ID_SEPARATOR));
            String catName = token.substring(token.indexOf(CATEGORY_NAME_ID_SEPARATOR)+1);

            hash.put(catId, catName);
        }



        return hash;
    }
}
