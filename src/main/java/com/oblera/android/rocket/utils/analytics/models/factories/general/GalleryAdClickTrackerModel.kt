/*
 * Holds a clicked gallery ad's id and its optional category name.
 */
package com.oblera.android.rocket.utils.analytics.models.factories.general

data class GalleryAdClickTrackerModel(
        val adId: String,
        val categoryName: String?
)
