/*
 * Lists the kinds of entries a profile screen can hold: a progress marker, an add-ad entry, one
 * advert's details, or a top banner view.
 */
package com.oblera.android.rocket.features.navigation.profile

import com.oblera.android.rocket.component.advertising.core.BannerAdView
import com.oblera.android.rocket.rest.model.ads.AdvertDetail

sealed class ProfileItem {
    object ProgressContentItem : ProfileItem()
    object AddAdContentItem : ProfileItem()
    data class AdContentItem(val advertDetail: AdvertDetail) : ProfileItem()
    data class TopBannerContentItem(var bannerBannerView: BannerAdView) : ProfileItem()
}
