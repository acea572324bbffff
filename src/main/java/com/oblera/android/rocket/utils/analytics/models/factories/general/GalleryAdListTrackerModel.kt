/*
 * Holds a gallery ad list's size and its optional category name.
 */
package com.oblera.android.rocket.utils.analytics.models.factories.general

data class GalleryAdListTrackerModel(
        val listSize: Int,
        val categoryName: String?
)
