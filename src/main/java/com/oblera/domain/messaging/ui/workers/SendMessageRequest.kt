/*
 * Sends one message with retries and tracking. execute tracks a start event, runs the send after
 * the database step, then loads the message template list and passes the send result through.
 * Failures go to a retry handler that resubscribes only on UnknownHostException, five seconds
 * after each failure. Any other error, a ten-minute gap between errors, or completion of the
 * handler marks the message failed, shows a failure notification and tracks it. A successful
 * result is tracked with the returned server id.
 */
package com.oblera.domain.messaging.ui.workers

import android.content.Context
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.usecases.GetMessageTemplateList
import com.oblera.domain.messaging.usecases.SendMessage
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

@Mockable
open class SendMessageRequest(
    private val trackerManager: TrackerManager,
    private val sendMessage: SendMessage,
    private val updateMessageDAO: UpdateMessageDAO,
    private val getMessageTemplateList: GetMessageTemplateList,
    private val messagingNotificationCreator: () -> MessagingNotificationCreator
) {

    /**
     * Pulls every dependency from MessagingUI.INSTANCE.objectLocator; the notification creator is
     * requested only when the lambda runs, which is on each failure.
     */
    constructor(appContext: Context) : this(
        trackerManager = MessagingUI.INSTANCE.objectLocator.provideTrackerManager(),
        sendMessage = MessagingUI.INSTANCE.objectLocator.provideSendMessage(),
        updateMessageDAO = MessagingUI.INSTANCE.objectLocator.provideUpdateMessageDAO(),
        getMessageTemplateList = MessagingUI.INSTANCE.objectLocator.provideGetMessageTemplateList(),
        messagingNotificationCreator = { MessagingUI.INSTANCE.objectLocator.provideNotificationCreator(appContext) }
    )

    @Suppress("LongParameterList")
    fun execute(
        request: SendMessageRequestModel,
        conversationRequest: ConversationRequest,
        retryScheduler: Scheduler,
        delayScheduler: Scheduler,
        messagePreviewFailed: String?
    ): Single<Optional<MessageModel>> {
        val event = generateTrackEvent(request.message, conversationRequest, request.from, request.subject, request.extraTrackingData)
        // This event is tracked when execute is called, before anything subscribes to the returned
        // Single.
        trackerManager.trackEvent(event)
        val onceExecution = sendMessage
            .executeAfterDatabase(request.message, conversationRequest, request.subject)
            .flatMap { messageModelOptional ->
                getMessageTemplateList.execute(conversationRequest, null).flatMap {
                    Single.just(messageModelOptional)
                }
            }

        // Only UnknownHostException is retried; once retrying stops the message is marked as failed
        val retryHandler = Function<Flowable<Throwable>, Publisher<*>> { handler ->
            handler
                .map { error ->
                    if (error !is UnknownHostException) {
                        // Throwing inside map ends the handler with this error, which stops
                        // retrying and reaches the subscriber.
                        throw error
                    }
                    error
                }
                .timeout(10L, TimeUnit.MINUTES, retryScheduler)
                .delay(5L, TimeUnit.SECONDS, delayScheduler)
                .doOnError {
                    // Runs for a non-network error and for the timeout alike.
                    markMessageAsFailed(request, conversationRequest, messagePreviewFailed, event)
                }
                .doOnComplete {
                    markMessageAsFailed(request, conversationRequest, messagePreviewFailed, event)
                }
        }

        return Single.fromPublisher(onceExecution
            .toFlowable()
            .retryWhen(retryHandler))
            .doOnSuccess {
                val message = it.getOrNull()
                // An empty Optional still counts as success and is tracked with a null message id.
                trackerManager.trackEvent(event.copy(messageId = message?.messageServerId, status = 6))
            }
    }

    private fun markMessageAsFailed(
        request: SendMessageRequestModel,
        conversationRequest: ConversationRequest,
        messagePreviewFailed: String?,
        event: SendMessageEvent
    ) {
        updateMessageDAO.markFailed(request.message, messagePreviewFailed)
        // The notification carries only the conversation id and is flagged as a failed message,
        // not a group summary.
        messagingNotificationCreator().createAndShowNotification(
            NotificationMessage(
                conversationId = conversationRequest.conversationId,
                isMessageFailed = true,
                isGroupSummary = false
            )
        )
        // The failure event keeps the message id taken from the request's message in
        // generateTrackEvent.
        trackerManager.trackEvent(event.copy(status = 7))
    }

    /**
     * Copies the message and conversation fields into the event; isNewConversation is true when
     * the request has no conversation id, and status starts at 5.
     */
    fun generateTrackEvent(
        message: MessageModel,
        request: ConversationRequest,
        from: Int,
        subject: String?,
        extraData: String?
    ) = SendMessageEvent(
        messageId = message.messageServerId,
        messageContent = message.text,
        hasAttachments = message.hasAttachment(),
        isNewConversation = request.hasNoConversationId,
        itemType = request.itemType,
        itemId = request.itemId,
        partnerId = request.partnerId,
        conversationId = request.conversationId,
        subject = subject,
        extraTrackingData = extraData,
        clientMessageId = message.clientId,
        from = from,
        status = 5
    )
}
