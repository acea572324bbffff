/*
 * Carries a message to send plus an optional from value (default -1), subject and tracking string.
 */
package com.oblera.domain.messaging.ui.workers

import com.oblera.domain.messaging.database.model.MessageModel

data class SendMessageRequestModel(
    val message: MessageModel,
    val from: Int = -1,
    val subject: String? = null,
    val extraTrackingData: String? = null
)
