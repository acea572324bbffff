/*
 * Parcelable Gson model of a tag label and icon URL, both defaulting to empty strings.
 */
package com.oblera.android.rocket.shop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShopTag(
    @SerializedName("tagLabel") val tagLabel: String = "",
    @SerializedName("tagIconUrl") val tagIconUrl: String = ""
) : Parcelable
