/*
 * Defines the two shop list row kinds: an ad with details, or one loading row.
 */
package com.oblera.android.rocket.features.shop.holders

import com.oblera.android.rocket.rest.model.ads.AdvertDetail

sealed class ShopItem {
    data class AdContentItem(val advertDetail: AdvertDetail) : ShopItem()
    object ProgressContentItem : ShopItem()
}
