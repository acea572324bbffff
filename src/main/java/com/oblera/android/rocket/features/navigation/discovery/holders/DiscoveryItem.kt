/*
 * Defines the closed set of rows a discovery list can show: data-free placeholders, two header
 * rows with mutable display state, a gallery row, a row for an advert's details, and rows wrapping
 * ad views. Being sealed, it lets a when over its subclasses be exhaustive.
 */
package com.oblera.android.rocket.features.navigation.discovery.holders

import com.oblera.android.rocket.categories.Category
import com.oblera.android.rocket.component.advertising.core.BannerAdView
import com.oblera.android.rocket.component.advertising.core.NativeAdView
import com.oblera.android.rocket.component.advertising.core.SearchBannerAdView
import com.oblera.android.rocket.rest.model.GalleryAd
import com.oblera.android.rocket.rest.model.ads.AdvertDetail

sealed class DiscoveryItem {
    /**
     * These objects carry no data, so each is one shared instance compared by identity.
     */
    object ProgressContentItem : DiscoveryItem()

    object EmptyContentItem : DiscoveryItem()

    data class DiscoveryInfoHeaderItem(
        var numberOfAds: Int = 0,
        var isDiscoveryInfoVisible: Boolean = false,
        var address: String = "",
        var radius: Double = 0.0
    ) : DiscoveryItem()

    /**
     * Its fields are var and its list is mutable, so an instance can change in place; data-class
     * equality reads these fields, so such changes alter equals and hashCode.
     */
    data class PopularCategoriesHeaderItem(
        var popularCategoriesItems: MutableList<Category> = mutableListOf(),
        var selectedPopularCategory: Int = -1,
        var arePopularCategoriesVisible: Boolean = false,
        var needsUpdate: Boolean = false
    ) : DiscoveryItem()

    data class GalleryItem(
        val galleryAds: List<GalleryAd> = emptyList(),
        var isVisible: Boolean = true
    ) : DiscoveryItem()

    data class AdContentItem(
        val advertDetail: AdvertDetail
    ) : DiscoveryItem()

    data class TopBannerContentItem(
        var bannerBannerView: BannerAdView
    ) : DiscoveryItem()

    data class InListBannerContentItem(
        val bannerBannerView: BannerAdView
    ) : DiscoveryItem()

    data class NativeAdContentItem(
        var nativeBannerView: NativeAdView
    ) : DiscoveryItem()

    data class SearchBannerContentItem(
        var searchBannerAdView: SearchBannerAdView
    ) : DiscoveryItem()
}
