/*
 * Decides whether a discovery listing may be app-indexed by combining its ad count with the
 * listing type derived from the current filters. The count is fetched on an IO thread on first use
 * and cached in numberOfAds until reset is called. setFilters forwards to the listing-type source
 * that isUserActionIndexable reads at evaluation time.
 */
package com.oblera.android.rocket.appindexing.discovery

import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase
import com.oblera.android.rocket.features.navigation.discovery.filters.Filters
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class DiscoveryAppIndexingRules(
    private val getNumberOfAdsUseCase: GetNumberOfAdsUseCase,
    private val getDiscoveryAppIndexingListingType: GetDiscoveryListingType
) {

    /**
     * Holds -1 until a fetch succeeds.
     */
    private var numberOfAds = ADS_NOT_RETRIEVED
    fun isAppIndexingEnabled(): Boolean = true

    private fun getNumberOfAds(): Single<Int> {
        // A failed fetch is not cached, so the next call queries the use case again.
        return if (numberOfAds != ADS_NOT_RETRIEVED) {
            Single.just(numberOfAds)
        } else {
            getNumberOfAdsUseCase.execute()
                .doOnSuccess { numberOfAds = it }
                .onErrorReturnItem(ADS_NOT_RETRIEVED)
                // Run this on an IO thread
                .subscribeOn(Schedulers.io())
        }
    }

    /**
     * Keyword, keyword-subarea and homepage listings are excluded; any other ListingType value is
     * indexable.
     */
    private fun isIndexableListingType(listingType: ListingType) = when (listingType) {
        ListingType.KEYWORD,
        ListingType.KEYWORD_CATEGORY,
        ListingType.KEYWORD_SUBCATEGORY,
        ListingType.HOMEPAGE,
        ListingType.KEYWORD_SUBAREA,
        ListingType.KEYWORD_SUBAREA_CATEGORY,
        ListingType.KEYWORD_SUBAREA_SUBCATEGORY -> false
        else -> true
    }

    fun getListingType() = getDiscoveryAppIndexingListingType.getListingType()

    fun isUserActionIndexable(): Single<Boolean> {
        return getNumberOfAds().map {
            // Example: 45 ads on a type outside the excluded list gives true, while 29 ads or a
            // KEYWORD listing gives false.
            it >= MIN_INDEXABLE_NUMBER_OF_ADS &&
                isIndexableListingType(getDiscoveryAppIndexingListingType.getListingType())
        }
    }

    fun reset() {
        numberOfAds = ADS_NOT_RETRIEVED
    }

    fun setFilters(filters: Filters) {
        getDiscoveryAppIndexingListingType.setFilters(filters)
    }

    companion object {
        const val MIN_INDEXABLE_NUMBER_OF_ADS = 30
        const val ADS_NOT_RETRIEVED = -1
    }
}
