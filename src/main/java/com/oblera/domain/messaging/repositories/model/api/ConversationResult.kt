package com.oblera.domain.messaging.repositories.model.api

/**
 * A conversation as the server describes it, either from the inbox list or from a newly created
 * conversation. The item fields are filled in afterwards from the ads service through copyItem.
 */
interface ConversationResult {
    val conversationId: String
    val itemId: String
    val itemType: String
    val lastMessageDate: String
    val lastMessagePreview: String
    val pageHash: String?
    val partnerId: String
    val partnerName: String?
    val partnerProfilePictureUrl: String?
    val subject: String?
    val unreadMessages: Int?
    val userProfilePictureUrl: String?
    val realtimeContext: RealTimeContextApiResult?
    val integrationContextApiResults: List<IntegrationContextApiResult>?
    val itemPrice: String?
    val itemImage: String?
    val itemName: String?
    val itemIntegrationList: List<String>?
    val isAvailable: Boolean?

    /**
     * Returns a copy with the item fields replaced and every conversation field unchanged. With no
     * arguments the item fields are cleared; hasItemData tells whether the ads service knew the
     * item.
     */
    fun copyItem(itemPrice: String? = null,
                 itemImage: String? = null,
                 itemName: String? = null,
                 itemIntegrationList: List<String>? = null,
                 hasItemData: Boolean? = null): ConversationResult
}
