/*
 * Holds one conversation as parsed from JSON by Gson and exposes it through ConversationResult.
 * The conversation fields come from the response, while the item price, image, name, integration
 * list and availability are filled in afterwards through copyItem.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON keys "unseenCounter" and "integrations" into unreadMessages and
 * integrationContextApiResults; every other property uses its own name as the key.
 */
data class ConversationApiResult(override val conversationId: String,
                                      override val itemId: String,
                                      override val itemType: String,
                                      override val lastMessageDate: String,
                                      override val lastMessagePreview: String,
                                      override val pageHash: String?,
                                      override val partnerId: String,
                                      override val partnerName: String?,
                                      override val partnerProfilePictureUrl: String?,
                                      override val subject: String?,
                                      @SerializedName("unseenCounter")
                                      override val unreadMessages: Int?,
                                      override val userProfilePictureUrl: String?,
                                      override val realtimeContext: RealTimeContextApiResult?,
                                      @SerializedName("integrations")
                                      override val integrationContextApiResults: List<IntegrationContextApiResult>?,
                                      override val itemPrice: String? = null,
                                      override val itemImage: String? = null,
                                      override val itemName: String? = null,
                                      override val itemIntegrationList: List<String>? = null,
                                      override val isAvailable: Boolean? = false) : ConversationResult {

    // All five item fields are replaced together, so passing null clears a value instead of
    // keeping the current one.
    override fun copyItem(itemPrice: String?,
                          itemImage: String?,
                          itemName: String?,
                          itemIntegrationList: List<String>?,
                          isAvailable: Boolean?): ConversationApiResult {
        // The data class copy builds a new instance that carries every conversation field over
        // unchanged and leaves the receiver as it was.
        return copy(itemPrice = itemPrice,
                itemImage = itemImage,
                itemName = itemName,
                itemIntegrationList = itemIntegrationList,
                isAvailable = isAvailable)
    }
}
