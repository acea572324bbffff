package com.oblera.domain.messaging.ui.notification.model

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * One message of a conversation's notification, as shown and replied to from the notification.
 * direction is 0 for a received message and 1 for a sent one. A notification built for a failed
 * send carries only the conversation and isMessageFailed.
 */
@Parcelize
data class NotificationMessage(
    val text: String? = null,
    val fromUserName: String? = null,
    val conversationId: String? = null,
    val messageId: String? = null,
    val adSubject: String? = null,
    val direction: Int? = null,
    val numberOfAttachments: Int = 0,
    val notificationId: String? = null,
    val hasReplyAction: Boolean = true,
    val isMessageFailed: Boolean = false,
    val isGroupSummary: Boolean = false,
    val creationTime: Long = System.currentTimeMillis()
) : Parcelable {

    constructor(notification: MessagingNotification) : this(
        text = notification.message,
        fromUserName = notification.fromUserName,
        conversationId = notification.conversationId,
        messageId = notification.messageId,
        adSubject = notification.adSubject,
        direction = 0,
        numberOfAttachments = notification.numberOfAttachments,
        notificationId = notification.notificationId
    )

    @IgnoredOnParcel
    private var markedAsRead: Boolean = false

    val message: String?
        get() = text

    fun isDirectionIn() = direction == 0

    fun isFailedMessage() = isMessageFailed

    fun isNotMarkedAsRead() = !markedAsRead

    fun setMarkedAsRead() {
        markedAsRead = true
    }
}
