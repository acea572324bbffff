/*
 * Bundles an advert's details with an optional tracking info, search query, position and
 * categories agent for tracking one classified ad; every field but the advert detail defaults to
 * null.
 */
package com.oblera.android.rocket.utils.analytics.models.factories.general

import com.oblera.android.rocket.categories.CategoriesAgent
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo

data class ClassifiedAdTrackerModel (
        val advertDetail: AdvertDetail,
        val trackingInfo: TrackingInfo? = null,
        val searchQuery: String? = null,
        val position: String? = null,
        val categoriesAgent: CategoriesAgent? = null
)
