/*
 * Read-only values that describe one banner request, covering sizing, category, pricing, paging
 * and free-form metadata. BaseBannerView.loadBanner receives it with the two makers that turn it
 * into an inventory code and keyword maps.
 */
package com.oblera.android.rocket.component.advertising.core;

import com.oblera.android.rocket.component.advertising.models.AdvertisingCategoryFilter;

import java.util.List;
import java.util.Map;

public interface BannerParams {
    String getBannerSizes();
    String getBannerTypeCode();
    String getBannerTypeName();
    String getMasterCategoryId();
    String getSubCategoryId();
    String getCurrency();
    String getPrice();
    Integer getPageNumber();
    List<AdvertisingCategoryFilter> getAdvertisingCategoryFilters();
    Map<String, String> getAdMetadata();
}
