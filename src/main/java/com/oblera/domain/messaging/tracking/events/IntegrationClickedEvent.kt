/*
 * Carries the details of an integration click as an immutable value. Every constructor argument is
 * optional, and area defaults to -1. Only the conversation, item and partner fields reach the
 * MessagingBaseEvent accessors; label, link, icons and the HTML flag stay as plain properties.
 */
package com.oblera.domain.messaging.tracking.events

data class IntegrationClickedEvent(
    val integrationName: String? = null,
    val area: Int = -1,
    val integrationLabel: String? = null,
    val integrationHRef: String? = null,
    val customIcon: Int? = null,
    val iconUrl: String? = null,
    val isHtml: Boolean? = null,
    val conversationId: String? = null,
    val itemId: String? = null,
    val itemType: String? = null,
    val partnerId: String? = null
) :
    MessagingBaseEvent {
    override fun conversationId(): String? = conversationId
    override fun itemId(): String? = itemId
    override fun itemType(): String? = itemType
    override fun partnerId(): String? = partnerId
    /**
     * This is always null, because the class has no message id field.
     */
    override fun messageId(): String? = null
    /**
     * These are fixed constants, the same for every instance whatever its fields hold.
     */
    override fun from(): Int = 0
    override fun status(): Int = 6
}
