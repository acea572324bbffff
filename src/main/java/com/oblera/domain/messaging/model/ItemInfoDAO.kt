package com.oblera.domain.messaging.model

/**
 * ItemInfo Data access object.
 */
data class ItemInfoDAO(
        val itemType: String?,
        val itemId: String?,
        val siteItemId: String?
)
