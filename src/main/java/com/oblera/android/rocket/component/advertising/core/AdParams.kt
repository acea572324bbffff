package com.oblera.android.rocket.component.advertising.core

import com.oblera.android.rocket.component.advertising.models.AdvertisingCategoryFilter

/**
 * Data class that contains parameters for loading ads.
 *
 * @param adUnitId The ad unit id that will be used for loading ads.
 * @param bannerSizes The banner sizes to be used for loading ads
 *
 */
data class AdParams(
    val adUnitId: String,
    val bannerSizes: String? = null,
    val pageType: PageType = PageType.Home.INSTANCE,
    val masterCategoryId: String? = null,
    val subCategoryId: String? = null,
    val price: Int? = null,
    val adMetadata: Map<String, String> = emptyMap(),
    val advertisingCategoryFilters: List<AdvertisingCategoryFilter>  = emptyList(),
    val query: String? = null,
    val userLocation: UserLocation? = null,
    val adLocation: AdLocation? = null,
    val correlatorId: String? = null
)
