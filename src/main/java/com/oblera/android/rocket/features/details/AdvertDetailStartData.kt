/*
 * Parcelable bundle sent as an Intent extra to the advert detail screen. Only adId has no default,
 * and the JvmOverloads constructor lets Java callers pass just that.
 */
package com.oblera.android.rocket.features.details

import android.os.Parcelable
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable data passed to the advert detail screen.
 */
@Parcelize
data class AdvertDetailStartData @JvmOverloads constructor(
        val adId: String,
        val adTitle: String = "",
        val adLocalizedPrice: String = "",
        val advertTracking: AdvertTracking = AdvertTracking(),
        val advertExtras: AdvertExtras = AdvertExtras()): Parcelable {

    /**
     * openedFromIndex is a String; AdvertDetailActivity.start fills it from an Int.
     */
    @Parcelize
    data class AdvertTracking(
            val searchQuery: String = "",
            val openedFromIndex: String = "",
            val trackingInfo: TrackingInfo = TrackingInfo()): Parcelable

    /**
     * Defaults match those of AdvertDetailActivity.start: profile access enabled, not from inbox.
     */
    @Parcelize
    data class AdvertExtras(
            val accessToProfileEnabled: Boolean = true,
            val fromInbox: Boolean = false): Parcelable
}
