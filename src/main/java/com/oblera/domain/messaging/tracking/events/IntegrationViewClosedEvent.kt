/*
 * Describes an integration view being closed. Name, callback, flow and cancelled have no defaults
 * and must always be passed, while the four shared identifiers default to null.
 */
package com.oblera.domain.messaging.tracking.events

data class IntegrationViewClosedEvent(
    val integrationName: String?,
    val integrationCallback: String?,
    val integrationFlow: String?,
    val cancelled: Boolean,
    val conversationId: String? = null,
    val itemId: String? = null,
    val itemType: String? = null,
    val partnerId: String? = null
) : MessagingBaseEvent {
    override fun conversationId(): String? = conversationId
    override fun itemId(): String? = itemId
    override fun itemType(): String? = itemType
    override fun partnerId(): String? = partnerId
    /**
     * This returns 4, unlike 0 in both click events, while status matches their 6.
     */
    override fun from(): Int = 4
    /**
     * This is always null, because no message id field exists here.
     */
    override fun messageId(): String? = null
    override fun status(): Int = 6
}
