/*
 * Carries optional ad, category, shop and pin-location details for a sent message, with Gson field
 * names fixed; strings default to empty and location to null.
 */
package com.oblera.android.rocket.utils.analytics.models

import com.google.gson.annotations.SerializedName
import com.oblera.android.rocket.rest.model.ads.PinLocation

data class SendMessageExtraTrackingData(
        @SerializedName("adName") val adName: String? = "",
        @SerializedName("fullCategoryName") val fullCategoryName: String? = "",
        @SerializedName("shopId") val shopId: String? = "",
        @SerializedName("location")val pinLocation : PinLocation? = null
)
