/*
 * Carries optional conversation and item context for the MessagingBaseEvent accessors, with status
 * and from fixed per instance and messageId always null.
 */
package com.oblera.domain.messaging.tracking.events

data class IntegrationViewPresentedEvent(
        val integrationName: String?,
        val integrationCallback: String?,
        val integrationFlow: String?,
        val conversationId: String? = null,
        val itemId: String? = null,
        val itemType: String? = null,
        val partnerId: String? = null
) : MessagingBaseEvent {
    /**
     * Declared in the body, so status and from are left out of equals, hashCode, toString and
     * copy.
     */
    val status: Int = 6

    val from: Int = 2

    override fun conversationId(): String? = conversationId

    override fun from(): Int = from

    override fun itemId(): String? = itemId

    override fun itemType(): String? = itemType

    override fun partnerId(): String? = partnerId

    override fun status(): Int = status

    override fun messageId(): String? = null
}
