/*
 * Handles the reply action of a message notification: newIntent builds the broadcast Intent
 * carrying the NotificationMessage, and onReceive reads it back together with the RemoteInput
 * text. When the message has both ids and the reply is non-empty, it gets the notification
 * creators, marks the conversation read and sends the reply through DirectReply on the single
 * executor. A successful send shows a notification for the returned message, while a failure posts
 * an error notification, and each stage is reported to the tracker. The creators are lateinit and
 * assigned in onReceive, so the send callbacks rely on onReceive having set them first.
 */
package com.oblera.domain.messaging.ui.notification

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.actions.DirectReply
import com.oblera.domain.messaging.ui.actions.MarkNotificationAsRead
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.utils.isNotEmpty

import timber.log.Timber

/**
 * Receiver to create and send immediately reply from the notification item
 */
class DirectReplyBroadcastReceiver : BroadcastReceiver() {

    /**
     * Resolved from the MessagingUI object locator on first use, so the locator is only consulted
     * once a valid reply arrives.
     */
    private val markNotificationAsRead: MarkNotificationAsRead
        by lazy { MessagingUI.INSTANCE.objectLocator.provideMarkNotificationAsRead() }

    private val directReply: DirectReply by
        lazy { MessagingUI.INSTANCE.objectLocator.provideDirectReply() }

    private val singleExecutor = SingleExecutor.createIOMainThread()
    private val observableExecutor = ObservableExecutor.createIOMainThread()
    private val trackerManager by lazy { MessagingUI.INSTANCE.objectLocator.provideTrackerManager() }
    /**
     * Assigned in onReceive just before sending; the success and error callbacks read these
     * fields, so they must be set before sendMessage runs.
     */
    private lateinit var messagingNotificationCreator: MessagingNotificationCreator
    private lateinit var messagingNotificationErrorCreator: MessagingNotificationErrorCreator

    companion object {
        fun newIntent(context: Context, notification: NotificationMessage, actionId: String): Intent {
            val intent = Intent(context, DirectReplyBroadcastReceiver::class.java)
            // Appending actionId gives each notification its own action string; onReceive only
            // checks that the action contains the prefix, so any suffix is accepted there.
            intent.action = "com.oblera.domain.messaging.getUi.utils.ReplyAction" + actionId
            intent.putExtra("com.oblera.domain.messaging.getUi.utils.key_notification", notification)
            return intent
        }
    }

    override fun onReceive(context: Context, intent: Intent) {

        // Null when the extra is missing, and then the check below skips all work.
        val notificationMessage = intent.getParcelableExtra<NotificationMessage>("com.oblera.domain.messaging.getUi.utils.key_notification")

        intent.action?.let { action ->
            if (action.contains("com.oblera.domain.messaging.getUi.utils.ReplyAction") && notificationMessage != null) {
                val messageId = notificationMessage.messageId
                val conversationId = notificationMessage.conversationId
                // Both ids must pass before anything is sent, because conversationId is later
                // force-unwrapped with !! in sendMessage.
                if (messageId != null && messageId.isNotEmpty() && conversationId.isNotEmpty()) {

                    // Null when the intent carries no RemoteInput results, in which case replyText
                    // stays null and nothing is sent.
                    val remoteInput = RemoteInput.getResultsFromIntent(intent)

                    // The typed reply is read under the same key string that serves as the action
                    // prefix.
                    val replyText = remoteInput?.getString("com.oblera.domain.messaging.getUi.utils.ReplyAction")
                    replyText?.let {
                        if (it.isNotEmpty()) {
                            // The creators are fetched on every receive with this context, before
                            // the send callbacks can use them.
                            messagingNotificationCreator = MessagingUI.INSTANCE.objectLocator.provideNotificationCreator(context)

                            messagingNotificationErrorCreator = MessagingUI.INSTANCE.objectLocator.provideMessagingNotificationErrorCreator(context)

                            // Marking read is started before the send and runs separately, so its
                            // outcome does not affect the reply.
                            markNotificationsAsRead(notificationMessage)

                            sendMessage(notificationMessage, it)
                        }
                    }
                }
            }
        }
    }

    private fun markNotificationsAsRead(notificationMessage: NotificationMessage) {
        notificationMessage.conversationId?.let { conversationId ->
            observableExecutor.execute(markNotificationAsRead.execute(conversationId))
        }
    }

    /**
     * Send the direct reply
     */
    private fun sendMessage(message: NotificationMessage, reply: String) {
        // Position 5 is tracked before the send starts; the success callback tracks 6 and the
        // error callback tracks 7 for the same message.
        trackSendingMessage(message, 5)
        singleExecutor.execute(SingleExecutor.Parameters(
                single = directReply.execute(message = reply, pictureFile = null, conversationId = message.conversationId!!, notificationMessage = message),
                onSuccess = sendMessageOnNext(),
                onError = sendMessageOnErrorConsumer(message))
        )
    }

    /**
     * Error sending send message action
     */
    private fun sendMessageOnErrorConsumer(message: NotificationMessage) = { throwable: Throwable ->
        Timber.e(throwable, "sendMessageOnErrorConsumer: ")
        messagingNotificationErrorCreator.createNotificationError(message)
        trackSendingMessage(message, 7)
    }

    /**
     * Sent message action completed
     */
    private fun sendMessageOnNext() = { it: NotificationMessage ->
        Timber.d("sendMessageOnNext: %s", it)
        messagingNotificationCreator.createAndShowNotification(it)
        trackSendingMessage(it, 6)
    }

    /**
     * Every event carries the message id, text and adSubject with a fixed 3 and the given pos,
     * while the other fields are passed as false or null.
     */
    private fun trackSendingMessage(notificationMessage: NotificationMessage, pos: Int) {
        trackerManager.trackEvent(SendMessageEvent(
                notificationMessage.messageId,
                notificationMessage.message,
                false,
                null,
                null,
                null,
                null,
                null,
                notificationMessage.adSubject,
                null,
                null,
                3,
                pos))
    }

}
