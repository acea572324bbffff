/*
 * Immutable record of message, conversation, item and partner ids, message text and extra tracking
 * data.
 */
package com.oblera.android.rocket.utils.analytics.models.factories.general

data class OnFirstMessageTrackerModel(
    val messageId: String,
    val conversationId: String,
    val itemId: String,
    val partnerId: String,
    val messageContent: String,
    val extraTrackingData: String
)
