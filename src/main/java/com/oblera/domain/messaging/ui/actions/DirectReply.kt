/*
 * Sends a reply through SendMessage and, once the send succeeds, stores a copy of the notification
 * message carrying the reply text in the notification data source and emits that copy.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.ui.notification.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.usecases.SendMessage
import io.reactivex.Single
import java.io.File

class DirectReply(
    private val sendMessage: SendMessage,
    private val notificationDataSource: NotificationDataSource
) {

    fun execute(
        message: String,
        pictureFile: File?,
        conversationId: String,
        notificationMessage: NotificationMessage
    ): Single<NotificationMessage> =
        sendMessage
            .execute(message, pictureFile, conversationId)
            .map {
                // The copy keeps the original's other fields. It only swaps in the reply text and
                // direction 1. Because this runs inside map, nothing is stored if the send errors.
                val replyMessage =
                    notificationMessage.copy(text = message, direction = 1)
                notificationDataSource.add(conversationId, replyMessage)
                replyMessage
            }
}
