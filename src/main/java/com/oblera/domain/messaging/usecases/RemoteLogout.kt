/*
 * Logs a user out by shutting down local session state, unregistering the device's push token on
 * the server and disconnecting the realtime connection. Each logout call first closes every
 * CloseSession in closeSessionList in list order. It then hands the token unregistration Single to
 * the single executor and the disconnect observable to the observable executor. The optional
 * callback hears whether unregistration succeeded, while the disconnect outcome is only logged.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.BlockAgent
import com.oblera.domain.messaging.CounterAgent
import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.MessagingObjectLocator
import com.oblera.domain.messaging.RegisterDeviceAgent
import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.attachment.download.FileManager
import com.oblera.domain.messaging.notifications.DeviceTokenProvider
import com.oblera.domain.messaging.notifications.UnregisterDeviceCallback
import com.oblera.domain.messaging.repositories.source.message.MessageDatabaseSource
import com.oblera.domain.messaging.utils.SingleRetryWithDelay

import io.reactivex.Single

import timber.log.Timber

/**
 * Only the first five parameters are kept as properties; the rest are used solely to build
 * closeSessionList and are not referenced anywhere else.
 */
class RemoteLogout(
    private val registerDeviceAgent: RegisterDeviceAgent,
    private val deviceTokenProvider: DeviceTokenProvider? = null,
    private val connectToRtm: ConnectToRtm,
    private val executor: SingleExecutor = SingleExecutor.createIOMainThread(),
    private val observableExecutor: ObservableExecutor,
    objectLocator: MessagingObjectLocator,
    blockAgent: BlockAgent,
    messagingAgent: MessagingAgent,
    counterAgent: CounterAgent,
    fileManager: FileManager,
    databaseSource: MessageDatabaseSource,
    registerToRtmEvents: RegisterToRtmEvents) :
        Logout {

    companion object {
        const val DEVICE_TYPE: String = "ANDROID"
        const val MAX_ATTEMPTS = 30
        /**
         * Passed with MAX_ATTEMPTS to SingleRetryWithDelay at both the token fetch and the
         * unregister call; if every retry waited the full delay, 30 retries would span 30 × 30 s =
         * 15 minutes per stage.
         */
        const val DELAY_IN_MILLISECONDS = 30000
    }

    /**
     * Seven collaborators, closed in this order by logout; reordering the list changes which one
     * shuts down first.
     */
    internal val closeSessionList: List<CloseSession> = listOf(objectLocator,
                                                               blockAgent,
                                                               messagingAgent,
                                                               counterAgent,
                                                               fileManager,
                                                               databaseSource,
                                                               registerToRtmEvents)

    // Without a token provider there is nothing to unregister, so it just emits false.
    private fun createUnregisterObservable(userId: String): Single<Boolean> =
        deviceTokenProvider
            ?.provideDeviceToken()
            ?.retryWhen(SingleRetryWithDelay(MAX_ATTEMPTS, DELAY_IN_MILLISECONDS,
                    executor.executionContext().subscribeScheduler))
            ?.flatMap { unregisterToken(userId, it) }
            ?.retryWhen(SingleRetryWithDelay(MAX_ATTEMPTS, DELAY_IN_MILLISECONDS,
                    executor.executionContext().subscribeScheduler))
        ?: Single.just(false)

    /**
     * Success maps to true and error to false; with a null callback the outcome is dropped.
     */
    private fun unregisterDevice(userId: String, callback: UnregisterDeviceCallback?) {
        executor.execute(SingleExecutor.Parameters(
                onSuccess = {
                    callback?.onUnregisterFinish(true)
                },
                onError = {
                    callback?.onUnregisterFinish(false)
                },
                single = createUnregisterObservable(userId)))
    }

    private fun unregisterToken(userId: String, it: String) =
        registerDeviceAgent
            .unregisterDevice(userId, it, DEVICE_TYPE)

    /**
     * Errors from disconnect are logged and not passed on, so a failed disconnect does not affect
     * logout or the unregister callback.
     */
    private fun xmppLogout() {
        observableExecutor.execute(
                ObservableExecutor.paramBuilder(
                        observable = connectToRtm.disconnect())
                        .onSuccess { Timber.d("RTM Logged out") }
                        .onError { error -> Timber.e(error, "RTM ERROR logging out") })
    }

    override fun logout(userId: String) {
        logout(userId, null)
    }

    override fun logout(userId: String, callback: UnregisterDeviceCallback?) {
        // Local sessions are closed before either network step is handed to its executor.
        closeSessionList.forEach(CloseSession::closeSession)
        unregisterDevice(userId, callback)
        xmppLogout()
    }

}
