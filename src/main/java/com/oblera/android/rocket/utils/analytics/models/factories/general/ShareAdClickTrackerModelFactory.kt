/*
 * Builds the analytics map for an advert share click from the advert's category and publisher. The
 * advert's category id is looked up offline through the supplied agent, and the result and its
 * parent feed the category keys through putIfNotNull. publisherType is set unconditionally.
 */
package com.oblera.android.rocket.utils.analytics.models.factories.general

import com.oblera.android.rocket.analytics.AppTrackerModelFactory
import com.oblera.android.rocket.categories.CategoriesAgent
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.utils.MapIfNotNullExtKt.putIfNotNull

object ShareAdClickTrackerModelFactory : AppTrackerModelFactory<ShareAdClickTrackerModelFactory.Param> {

    override fun createModelFactory(data: Param): Map<String, Any> {
        val map = mutableMapOf<String, Any>()

        // The agent is asked even when the advert has no category
        val subcategory = data.categoriesAgent.getCategoryByIdOffline(data.advertDetail.category?.id)
        putIfNotNull(map, "category", subcategory?.parentCategory?.engName)
        putIfNotNull(map, "categoryId", subcategory?.parentCategory?.id)
        putIfNotNull(map, "subcategory", subcategory?.engName)
        putIfNotNull(map, "subcategoryId", subcategory?.id)

        // Only the presence of a shop decides this value, so a shop advert reads "shop" even when
        // a user is attached.
        map["publisherType"] = if (data.advertDetail.shop == null) "private" else "shop"
        data.advertDetail.user?.let {
            putIfNotNull(map, "publisher", it.uuid)
        }

        return map
    }

    data class Param (
        val advertDetail: AdvertDetail,
        val categoriesAgent: CategoriesAgent
    )
}
