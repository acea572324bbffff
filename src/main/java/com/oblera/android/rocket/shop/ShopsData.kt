/*
 * Gson model whose search list is read from the JSON key "lookup".
 */
package com.oblera.android.rocket.shop

import com.google.gson.annotations.SerializedName

data class ShopsData(
    @SerializedName("lookup") val search: List<Shop>)
