/*
 * Sends each queued message through a single executor, retrying while the host cannot be resolved.
 * Progress goes to the tracker, and failures go to the database and a notification. execute tracks
 * an event per message and builds a retrying send Single. It hands that Single to singleExecutor
 * with a callback that lets MessagingService stop once all executers are done. The same event is
 * tracked again with a new status after success or failure.
 */
package com.oblera.domain.messaging.ui.service

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.usecases.SendMessage
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.Scheduler

import java.util.concurrent.TimeUnit

@Mockable
open class SendMessageRequest constructor(
        private val messagingService: MessagingService,
        private val singleExecutor: SingleExecutor,
        private val trackerManager: TrackerManager,
        private val sendMessage: SendMessage,
        private val updateMessageDAO: UpdateMessageDAO,
        private val notificationCreator: () -> MessagingNotificationCreator
) : MessagingServiceExecuter {

    /**
     * Dependencies come from MessagingUI.INSTANCE.objectLocator. The notification creator is wrapped in a
     * lambda, so it is only obtained when a failure has to be shown.
     */
    constructor(messagingService: MessagingService) : this(messagingService,
            SingleExecutor.createIO(),
            MessagingUI.INSTANCE.objectLocator.provideTrackerManager(),
            MessagingUI.INSTANCE.objectLocator.provideSendMessage(),
            MessagingUI.INSTANCE.objectLocator.provideUpdateMessageDAO(),
            { -> MessagingUI.INSTANCE.objectLocator.provideNotificationCreator(messagingService) }
    )

    private fun checkIfExecuterListHaveFinished() {
        messagingService.checkIfExecuterListHaveFinished()
    }

    open fun execute(list: List<MessagingService.SendMessageRequestModel>,
                     retryScheduler: Scheduler,
                     delayScheduler: Scheduler,
                     messagePreviewFailed: String?
    ): SendMessageRequest? {
        // Each model is sent independently. An empty list schedules nothing but still returns
        // this, so the service re-adds it to its executer set, where it already is.
        list.forEach { sendMessageRequest ->

            val event = generateTrackEvent(sendMessageRequest.message, sendMessageRequest.request, sendMessageRequest.from, sendMessageRequest.subject, sendMessageRequest.extraTrackingData)

            trackerManager.trackEvent(event)

            singleExecutor.execute(
                    SingleExecutor.paramBuilder(
                            sendMessage.executeAfterDatabase(sendMessageRequest.message,
                                    sendMessageRequest.request,
                                    sendMessageRequest.subject)
                                    // retry on unknown host errors for up to 10 minutes, every 5 seconds
                                    .retryWhen {
                                        // UnknownHostErrors rethrows any other error, which ends
                                        // the handler with that error and marks the message
                                        // failed. Unknown-host errors are delayed 5 seconds and
                                        // then resubscribe the send.
                                        it.map(UnknownHostErrors)
                                                .take(10, TimeUnit.MINUTES, retryScheduler)
                                                .delay(5, TimeUnit.SECONDS, delayScheduler)
                                                .doOnError(Consumer<Throwable> {
                                                    markMessageAsFailed(sendMessageRequest, messagePreviewFailed, event)
                                                })
                                                .doOnComplete(Action {
                                                    markMessageAsFailed(sendMessageRequest, messagePreviewFailed, event)
                                                })
                                    }
                    ) {
                        // On success the event is tracked again with status 6 and the sent
                        // message's server id, or null when the result holds none.
                        trackerManager.trackEvent(
                                event.copy(
                                        conversationId = it.getOrNull()?.messageServerId,
                                        status = 6
                                )
                        )
                    }, {
                // Lets the service re-check all executers and stop itself when none has work left.
                checkIfExecuterListHaveFinished()
            })
        }

        return this
    }

    /**
     * Stores the failed state with the preview text and shows an error notification for the
     * request's conversation. It then tracks status 7. The creator lambda is invoked on every
     * failure.
     */
    private fun markMessageAsFailed(sendMessageRequest: MessagingService.SendMessageRequestModel, messagePreviewFailed: String?, event: SendMessageEvent) {
        updateMessageDAO.markFailed(sendMessageRequest.message, messagePreviewFailed)
        notificationCreator.invoke()
                .createAndShowNotification(NotificationMessage(
                        conversationId = sendMessageRequest.request.conversationId,
                        errorNotification = true
                ))
        trackerManager.trackEvent(
                event.copy(
                        status = 7
                )
        )
    }

    override fun hasFinished() = singleExecutor.hasFinished()

    override fun onFinished() = singleExecutor.clear()
}
