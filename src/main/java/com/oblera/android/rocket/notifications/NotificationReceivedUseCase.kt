/*
 * Shows a notification for an incoming push payload, but only to a signed-in user. buildUseCase
 * first checks sign-in state. It then runs three validity checks on the RemoteDataModel. On the
 * first match it sends a received analytics event and passes a typed notification, with the
 * foreground flag, to NotificationsManager. Payloads that match no type are only logged.
 * sendClickedEvent is a separate entry point for click analytics and is not used in this flow.
 */
package com.oblera.android.rocket.notifications

import com.oblera.android.rocket.analytics.AnalyticsAgent
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.RxCompletableUseCase
import io.reactivex.Completable
import timber.log.Timber

class NotificationReceivedUseCase(
        private val analyticsAgent: AnalyticsAgent,
        private val notificationsManager: NotificationsManager,
        private val authenticationAgent: AuthenticationAgent,
        executionSchedulers: ExecutionSchedulers) : RxCompletableUseCase<NotificationReceivedUseCase.Param>(executionSchedulers) {

    data class Param(val remoteDataModel: RemoteDataModel, val isForeground: Boolean)

    private fun sendReceivedEvent(message: String) =
            analyticsAgent.sendNotificationReceivedEvent(message)

    /**
     * Public counterpart to sendReceivedEvent; buildUseCase never calls it, so click events must
     * be sent by whoever handles the tap.
     */
    fun sendClickedEvent(message: String) =
            analyticsAgent.sendNotificationClickedEvent(message)

    override fun buildUseCase(param: Param?): Completable =
            if (param != null) {
                /**
                 * A failing sign-in check counts as signed out, so the stream completes without a
                 * notification instead of erroring.
                 */
                authenticationAgent.isSignedIn()
                .onErrorReturn { false }
                .flatMapCompletable {
                    if (it) {
                        // defer and fromAction delay the classification until subscription, so an
                        // exception thrown by analytics or the manager becomes a Completable
                        // error.
                        Completable.defer {
                            Completable.fromAction {
                                when {
                                    // The checks run in this order, so a payload valid for several
                                    // types is shown as the first match; for example, messaging
                                    // wins over ad status.
                                    RemoteDataModelKt.isValidMessagingNotification(param.remoteDataModel) -> {
                                        sendReceivedEvent(param.remoteDataModel.message)
                                        notificationsManager.createNotification(NewMessageNotification(param.remoteDataModel),
                                                param.isForeground)
                                    }
                                    RemoteDataModelKt.isValidAdStatusUpdateNotification(param.remoteDataModel) -> {
                                        sendReceivedEvent(param.remoteDataModel.message)
                                        notificationsManager.createNotification(ChangeAdStateNotification(param.remoteDataModel),
                                                param.isForeground)
                                    }
                                    RemoteDataModelKt.isValidReplyReminderNotification(param.remoteDataModel) -> {
                                        sendReceivedEvent(param.remoteDataModel.message)
                                        notificationsManager.createNotification(ReplyReminderNotification(param.remoteDataModel),
                                                param.isForeground)
                                    }
                                    else -> Timber.w("Unknown notification type")
                                }
                            }
                        }
                    } else Completable.complete()
                }
            } else {
                // A null param fails the Completable with NullParamException instead of completing
                // quietly.
                Completable.error(NullParamException())
            }
}
