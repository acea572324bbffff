/*
 * Immutable set of values that describe one AppNexus banner request, such as banner type,
 * category, region, price, currency, page number and free-form metadata. Builder takes the three
 * required values in its constructor and the rest through chained setters, then build hands itself
 * to the private constructor, which copies each field. Optional strings left unset stay null and
 * the page number stays -1; the keyword maker skips null or empty strings and page numbers not
 * above zero. The metadata map is stored by reference, not copied.
 */
package com.oblera.android.rocket.features.advertising;

import java.util.Map;

public class AppNexusBannerParams {

    private final String bannerTypeCode;
    private final String bannerTypeName;
    private final String masterCategoryId;
    private final String subCategoryId;
    private final String regionLevelOneId;
    private final String regionLevelTwoId;
    private final String price;
    private final String currency;
    private final int pageNumber;
    private final Map<String, String> adMetadata;

    /**
     * Chain the optional setters, then call build; unset values reach the params object as null,
     * or -1 for the page number.
     */
    public static class Builder {

        private final String bannerTypeCode;
        private final String bannerTypeName;
        private final String masterCategoryId;
        private String builderSubCategoryId;
        private String builderRegionLevelOneId;
        private String builderRegionLevelTwoId;
        private String builderPrice;
        private String builderCurrency;
        private Map<String, String> builderAdMetadata;
        /**
         * -1 marks an unset page; the keyword maker adds a page number only when it is above 0, so
         * 0 is left out too.
         */
        private int builderPageNumber = -1;

        /**
         * No null checks here; masterCategoryId becomes the level-one category keyword when it is
         * non-empty.
         */
        public Builder(String bannerTypeCode, String bannerTypeName, String masterCategoryId) {
            this.bannerTypeCode = bannerTypeCode;
            this.bannerTypeName = bannerTypeName;
            this.masterCategoryId = masterCategoryId;
        }

        public Builder subCategoryId(String subCategoryId) {
            this.builderSubCategoryId = subCategoryId;
            return this;
        }

        public Builder regionLevelOneId(String regionLevelOneId) {
            this.builderRegionLevelOneId = regionLevelOneId;
            return this;
        }

        public Builder regionLevelTwoId(String regionLevelTwoId) {
            this.builderRegionLevelTwoId = regionLevelTwoId;
            return this;
        }

        public Builder price(String price) {
            this.builderPrice = price;
            return this;
        }

        public Builder currency(String currency) {
            this.builderCurrency = currency;
            return this;
        }

        public Builder pageNumber(int pageNumber) {
            this.builderPageNumber = pageNumber;
            return this;
        }

        /**
         * Keys are later lowercased and their spaces turned into underscores, e.g. "Fuel Type"
         * becomes "fuel_type".
         */
        public Builder adMetadata(Map<String, String> adMetadata) {
            this.builderAdMetadata = adMetadata;
            return this;
        }

        /**
         * May be called more than once; every result shares the same metadata map instance.
         */
        public AppNexusBannerParams build() {
            return new AppNexusBannerParams(this);
        }
    }

    private AppNexusBannerParams(Builder builder) {
        this.bannerTypeCode = builder.bannerTypeCode;
        this.bannerTypeName = builder.bannerTypeName;
        this.masterCategoryId = builder.masterCategoryId;
        this.subCategoryId = builder.builderSubCategoryId;
        this.regionLevelOneId = builder.builderRegionLevelOneId;
        this.regionLevelTwoId = builder.builderRegionLevelTwoId;
        this.price = builder.builderPrice;
        this.currency = builder.builderCurrency;
        this.pageNumber = builder.builderPageNumber;
        this.adMetadata = builder.builderAdMetadata;
    }

    public String getBannerTypeCode() {
        return bannerTypeCode;
    }

    public String getBannerTypeName() {
        return bannerTypeName;
    }

    public String getMasterCategoryId() {
        return masterCategoryId;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getRegionLevelOneId() {
        return regionLevelOneId;
    }

    public String getRegionLevelTwoId() {
        return regionLevelTwoId;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * May be null; the same map passed to the builder, so changes to it show through.
     */
    public Map<String, String> getAdMetadata() {
        return adMetadata;
    }
}
