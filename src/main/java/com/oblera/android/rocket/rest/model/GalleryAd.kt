/*
 * Immutable value holder for one ad's ids, image URL, price, title and category number.
 */
package com.oblera.android.rocket.rest.model

data class GalleryAd(
        val adId: String,
        val imageUrl: String,
        val price: String,
        val title: String,
        val categoryId: Int,
        val userId: String
)
