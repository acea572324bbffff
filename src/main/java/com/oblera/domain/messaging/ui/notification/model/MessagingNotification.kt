package com.oblera.domain.messaging.ui.notification.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A messaging push as it arrives: the data map of the push and the id of the user it is for.
 * Missing keys give null (0 for the attachment count).
 */
@Parcelize
data class MessagingNotification(
    val message: String? = null,
    val fromUserName: String? = null,
    val toUserId: String? = null,
    val messageId: String? = null,
    val conversationId: String? = null,
    val adSubject: String? = null,
    val numberOfAttachments: Int = 0,
    val notificationId: String? = null
) : Parcelable {

    constructor(data: Map<String, String>, toUserId: String?) : this(
        message = data[KEY_MESSAGE],
        fromUserName = data[KEY_FROM_USER_NAME],
        toUserId = toUserId,
        messageId = data[KEY_MESSAGE_ID],
        conversationId = data[KEY_CONVERSATION_ID],
        adSubject = data[KEY_AD_SUBJECT],
        numberOfAttachments = data[KEY_NUMBER_OF_ATTACHMENTS]?.toIntOrNull() ?: 0,
        notificationId = data[KEY_NOTIFICATION_ID]
    )

    companion object {
        const val KEY_MESSAGE = "message"
        const val KEY_FROM_USER_NAME = "fromUserName"
        const val KEY_MESSAGE_ID = "messageId"
        const val KEY_CONVERSATION_ID = "conversationId"
        const val KEY_AD_SUBJECT = "adSubject"
        const val KEY_NUMBER_OF_ATTACHMENTS = "numberOfAttachments"
        const val KEY_NOTIFICATION_ID = "notificationId"
    }
}
