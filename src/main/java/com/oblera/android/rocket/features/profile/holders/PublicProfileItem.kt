/*
 * Models the rows of the public profile list: a progress row, or a row that wraps one advert.
 */
package com.oblera.android.rocket.features.profile.holders

import com.oblera.android.rocket.rest.model.ads.AdvertDetail

sealed class PublicProfileItem {
    object ProgressContentItem : PublicProfileItem()

    data class AdContentItem(val advertDetail: AdvertDetail) : PublicProfileItem()
}
