package com.oblera.android.rocket.shop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * A shop as the shops GraphQL endpoint sends it; properties follow the fields of the shop query
 * in NetworkShopDataSource. Every property has a default, so Shop(id) or Shop(id, accountId) is
 * enough to open a shop screen that then loads the rest.
 */
@Parcelize
data class Shop(
    @SerializedName("uid") val id: String = "",
    @SerializedName("accountUid") val accountId: String = "",
    @SerializedName("accountEmail") val accountEmail: String? = null,
    @SerializedName("accountPhone") val accountPhone: String? = null,
    @SerializedName("businessId") val businessId: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("website") val website: String? = null,
    @SerializedName("urlPath") val urlPath: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("zip") val zip: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("location") val location: Location? = null,
    @SerializedName("tags") val tags: List<ShopTag>? = null,
    @SerializedName("desc") val description: String? = null
) : Parcelable
