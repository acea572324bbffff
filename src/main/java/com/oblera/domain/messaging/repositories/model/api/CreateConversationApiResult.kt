/*
 * Models a conversation-creation response as an immutable Kotlin data class that implements
 * ConversationResult, with Gson mapping the JSON key "_embedded" onto the message list. Item
 * detail fields start empty and are filled in afterwards through copyItem, which returns a new
 * instance.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

data class CreateConversationApiResult(
        override val conversationId: String,
        override val itemId: String,
        override val itemType: String,
        override val lastMessageDate: String,
        override val lastMessagePreview: String,
        override val pageHash: String?,
        override val partnerId: String,
        override val partnerName: String?,
        override val partnerProfilePictureUrl: String?,
        override val subject: String?,
        override val unreadMessages: Int?,
        override val userProfilePictureUrl: String?,
        override val realtimeContext: RealTimeContextApiResult?,
        @SerializedName("_embedded")
        val conversationMessagesApiResultList: ConversationMessagesApiResultList,
        override val integrationContextApiResults: List<IntegrationContextApiResult>? = null,

        override val isAvailable: Boolean? = false,
        override val itemPrice: String? = null,
        override val itemImage: String? = null,
        override val itemName: String? = null,

        override val itemIntegrationList: List<String>? = null

) : ConversationResult {

    /**
     * All five item fields are replaced together, so a null argument clears that field rather than
     * keeping its old value; for example, copyItem("5", null, null, null, null) leaves itemName
     * null even if it was set before.
     */
    override fun copyItem(itemPrice: String?,
                          itemImage: String?,
                          itemName: String?,
                          itemIntegrationList: List<String>?,
                          isAvailable: Boolean?): CreateConversationApiResult {
        // The data-class copy keeps every other property, including the embedded message list, and
        // leaves this instance unchanged.
        return copy(
                itemPrice = itemPrice,
                itemImage = itemImage,
                itemName = itemName,
                itemIntegrationList = itemIntegrationList,
                isAvailable = isAvailable
        )
    }
}
