/*
 * Exposes a conversation's fields read-only, and its default methods derive every check from those
 * fields alone, so an implementer only has to supply the values.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.database.model.HeaderEmbeddedModel
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel
import java.util.Date

/**
 * A conversation about one item with one partner, as the inbox and conversation screens see it.
 */
interface Conversation {
    val id: Long
    val partnerId: Long
    val itemId: String
    val itemType: String
    val itemPrice: String?
    val itemImage: String?
    val itemName: String?
    val integrationContextList: List<IntegrationContext>
    val conversationServerId: String?
    val header: HeaderEmbeddedModel?
    val lastMessagePreview: String?
    val lastMessageDate: Date?
    val isAvailable: Boolean
    val unreadMessages: Int
    val realTime: RealTimeEmbeddedModel?
    val itemIntegrationList: List<String>

    /**
     * An id of 0 counts as having no id.
     */
    fun hasId(): Boolean = id != 0L

    fun hasConversationId(): Boolean = !conversationServerId.isNullOrEmpty()

    /**
     * A null realTime gives false, because null == true is false.
     */
    fun isTyping(): Boolean = realTime?.isTyping() == true

    /**
     * A null realTime and an empty jid both count as having no jid.
     */
    fun hasJid(): Boolean = !realTime?.jid.isNullOrEmpty()

    fun jid(): String? = realTime?.jid
}
