/*
 * Describes a bulk conversation deletion for tracking. It reports its own status and from values,
 * while every per-conversation field of MessagingBaseEvent returns null because the event covers a
 * list of conversations. from and status default to -1 when unset.
 */
package com.oblera.domain.messaging.tracking.events

data class BulkDeleteConversationEvent(val bulkRequestId: String? = null,
                                       val conversationListIds: List<String> = listOf(),
                                       val numberOfConversations: Int? = null,
                                       val allSelected: Boolean,
                                       val from: Int = -1,
                                       val status: Int = -1) : MessagingBaseEvent {
    override fun status(): Int = status

    override fun messageId(): String? = null

    override fun conversationId(): String? = null

    override fun itemId(): String? = null

    override fun itemType(): String? = null

    override fun partnerId(): String? = null

    override fun from(): Int = from
}
