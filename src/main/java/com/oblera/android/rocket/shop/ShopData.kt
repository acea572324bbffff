package com.oblera.android.rocket.shop

import com.google.gson.annotations.SerializedName

/**
 * The data of the shop-by-id query; the shop is null when no shop has that id.
 */
data class ShopData(
    @SerializedName("findByShopUid") val shop: Shop?)
