/*
 * Holds the parameters for one banner request behind the BannerParams getters and is filled
 * through the nested Builder. Three values are required by the Builder constructor. The rest are
 * optional setters, left null when unset, except the page number, which defaults to -1. build
 * copies the builder's fields into final fields, so later builder changes do not reach an instance
 * already built. The list and map are stored as the same references the caller passed in, so
 * changes made through those references remain visible here.
 */
package com.oblera.android.rocket.component.advertising.appnexus;

import com.oblera.android.rocket.component.advertising.core.BannerParams;
import com.oblera.android.rocket.component.advertising.models.AdvertisingCategoryFilter;

import java.util.List;
import java.util.Map;

public class AppNexusBannerParams implements BannerParams {


    private final String bannerTypeCode;

    private final String bannerTypeName;

    private final String masterCategoryId;

    private final String subCategoryId;

    private final String price;

    private final String currency;

    /**
     * Holds -1 when the builder's pageNumber was never called.
     */
    private final int pageNumber;

    private final String bannerSizes;

    /**
     * Stored as passed; may be null if the builder's adMetadata was not called.
     */
    private final Map<String, String> adMetadata;

    private final List<AdvertisingCategoryFilter> categoryFilters;

    @Override
    public Map<String, String> getAdMetadata() {
        return adMetadata;
    }

    @Override
    public List<AdvertisingCategoryFilter> getAdvertisingCategoryFilters() {
        return categoryFilters;
    }

    @Override
    public String getBannerSizes() {
        return bannerSizes;
    }

    @Override
    public String getBannerTypeCode() {
        return bannerTypeCode;
    }

    @Override
    public String getBannerTypeName() {
        return bannerTypeName;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public String getMasterCategoryId() {
        return masterCategoryId;
    }

    /**
     * Boxes the primitive field, so this never returns null. An unset value comes back as -1.
     */
    @Override
    public Integer getPageNumber() {
        return pageNumber;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getSubCategoryId() {
        return subCategoryId;
    }

    /**
     * Private, so instances come only from Builder.build. Each field is read from the builder at
     * the moment build is called.
     */
    private AppNexusBannerParams(Builder builder) {
        bannerTypeCode = builder.bannerTypeCode;
        bannerTypeName = builder.bannerTypeName;
        masterCategoryId = builder.masterCategoryId;
        subCategoryId = builder.builderSubCategoryId;
        price = builder.builderPrice;
        currency = builder.builderCurrency;
        pageNumber = builder.builderPageNumber;
        bannerSizes = builder.builderBannerSizes;
        adMetadata = builder.builderAdMetadata;
        categoryFilters = builder.builderAdvertisingCategoryFilters;
    }

    /**
     * Mutable and chainable, since every setter returns this. One builder can produce several
     * instances, and each reflects the builder's state at its own build call.
     */
    public static class Builder {

        private String builderSubCategoryId;

        private String builderPrice;

        private String builderCurrency;

        /**
         * -1 marks a page number that was never set, since an int cannot be null.
         */
        private int builderPageNumber = -1;

        private String builderBannerSizes;

        private final String bannerTypeCode;

        private final String bannerTypeName;

        private final String masterCategoryId;

        private List<AdvertisingCategoryFilter> builderAdvertisingCategoryFilters;

        private Map<String, String> builderAdMetadata;

        /**
         * The three required values are stored as given, with no null or empty checks.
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

        public Builder price(String price) {
            this.builderPrice = price;
            return this;
        }

        public Builder currency(String currency) {
            this.builderCurrency = currency;
            return this;
        }

        /**
         * Any int is accepted, including -1, which makes the value indistinguishable from unset.
         */
        public Builder pageNumber(int pageNumber) {
            this.builderPageNumber = pageNumber;
            return this;
        }

        public Builder bannerSizes(String bannerSizes) {
            this.builderBannerSizes = bannerSizes;
            return this;
        }

        /**
         * The reference is kept without copying, so later changes the caller makes to the list
         * affect built instances.
         */
        public Builder categoryFilters(List<AdvertisingCategoryFilter> categoryFilters) {
            this.builderAdvertisingCategoryFilters = categoryFilters;
            return this;
        }

        public Builder adMetadata(Map<String, String> adMetadata) {
            this.builderAdMetadata = adMetadata;
            return this;
        }

        /**
         * Returns a new instance on every call, reading the builder's fields as they are now.
         */
        public AppNexusBannerParams build() {
            return new AppNexusBannerParams(this);
        }
    }

}
