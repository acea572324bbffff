/*
 * Holds an integration link click inside a message, with every field optional. Unlike
 * IntegrationClickedEvent, it carries its own messageId, so that accessor returns a constructor
 * value.
 */
package com.oblera.domain.messaging.tracking.events

data class IntegrationMessageClickedEvent(
    val integrationName: String? = null,
    val integrationLinkUrl: String? = null,
    val integrationLinkLabel: String? = null,
    val conversationId: String? = null,
    val partnerId: String? = null,
    val itemId: String? = null,
    val itemType: String? = null,
    val messageId: String? = null
) : MessagingBaseEvent {
    override fun conversationId(): String? = conversationId
    override fun partnerId(): String? = partnerId
    override fun itemId(): String? = itemId
    override fun itemType(): String? = itemType
    override fun messageId(): String? = messageId
    /**
     * These are fixed constants, 0 and 6, whatever the instance's fields hold.
     */
    override fun from(): Int = 0
    override fun status(): Int = 6
}
