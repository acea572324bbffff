/*
 * Holds one conversation row as a mutable data class that the messaging domain reads through the
 * Conversation interface and a list differ compares through Diff. Identity comes from the id
 * alone, while content equality checks a chosen subset of fields plus the typing state. Defaults
 * let the secondary constructors build a row from just an item id and type, or from nothing.
 */
package com.oblera.domain.messaging.database.model

import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.IntegrationContext
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.ui.utils.Diff
import com.oblera.domain.messaging.utils.isNotNull
import java.util.Date

/**
 * Kotlin's generated equals and hashCode cover every constructor property, including UI flags such
 * as selectedToBulkDeletion, so they can disagree with areContentsTheSame.
 */
data class ConversationModel(
                                     override var id: Long = 0,
                                     override var partnerId: Long = 0,
                                     override var itemId: String,
                                     override var itemType: String,
                                     override var itemPrice: String? = null,
                                     override var itemImage: String? = null,
                                     override var itemName: String? = null,
                                     override var integrationContextList: List<IntegrationContext> = emptyList(),
                                     override var conversationServerId: String? = null,
                                     override var header: HeaderEmbeddedModel? = null,
                                     override var lastMessagePreview: String? = null,
                                     override var lastMessageDate: Date? = null,
                                     var pageHash: String? = null,
                                     override var isAvailable: Boolean = true,
                                     var lastMessageAttachmentCount: Int = 0,
                                     override var unreadMessages: Int = 0,
                                     override var realTime: RealTimeEmbeddedModel? = null,
                                     var shouldLoadMoreConversations: Boolean = false,
                                     var selectedToBulkDeletion: Boolean = false,
                                     override var itemIntegrationList: List<String> = emptyList(),
                                     var initializedStatus: Int = 2,
                                     var messageTemplateList: List<MessageTemplate> = emptyList()
) : Conversation, Diff<ConversationModel> {

    // Sets id and partnerId to 0 and leaves every other field at its default.
    constructor(itemId: String,
                itemType: String) : this(0, 0, itemId, itemType)

    // Chains through the two-argument constructor, so itemId and itemType start empty and all
    // other fields take their defaults.
    constructor() : this("", "")

    // Skips isAvailable, lastMessageAttachmentCount, shouldLoadMoreConversations and
    // selectedToBulkDeletion, so a change to only those fields reports the contents as unchanged.
    // Typing is compared through isTyping() rather than through the realTime field alone.
    override fun areContentsTheSame(newItem: ConversationModel): Boolean {
        return newItem.isNotNull() &&
           id == newItem.id &&
           conversationServerId == newItem.conversationServerId &&
           header == newItem.header &&
           partnerId == newItem.partnerId &&
           itemId == newItem.itemId &&
           itemType == newItem.itemType &&
           itemPrice == newItem.itemPrice &&
           itemImage == newItem.itemImage &&
           itemName == newItem.itemName &&
           lastMessagePreview == newItem.lastMessagePreview &&
           lastMessageDate == newItem.lastMessageDate &&
           pageHash == newItem.pageHash &&
           isTyping() == newItem.isTyping() &&
           unreadMessages == newItem.unreadMessages &&
           realTime == newItem.realTime &&
           integrationContextList == newItem.integrationContextList &&
           itemIntegrationList == newItem.itemIntegrationList &&
           initializedStatus == newItem.initializedStatus &&
           messageTemplateList == newItem.messageTemplateList
    }

    // Matches on id only, so two models built with the default id of 0 count as the same item
    // whatever their itemId.
    override fun areItemsTheSame(newItem: ConversationModel): Boolean = id == newItem.id

    // Whether the conversation has messages the user has not seen yet.
    fun hasUnseenCounter(): Boolean = unreadMessages > 0
}
