/*
 * Registers the device token through the register agent when login is called, then calls
 * connectToRtm.connect(). Fetching the token and registering it are each retried with a fixed
 * delay on the executor's subscribe scheduler. The outcome goes to caller-supplied callbacks, and
 * the public login only logs it.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.RegisterDeviceAgent
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.notifications.DeviceTokenProvider
import com.oblera.domain.messaging.utils.SingleRetryWithDelay
import io.reactivex.Single
import timber.log.Timber

internal class RemoteInitialize(
    private var registerDeviceAgent: RegisterDeviceAgent,
    private var executor: SingleExecutor,
    private var deviceTokenProvider: DeviceTokenProvider?,
    private var connectToRtm: ConnectToRtm
) : InitializeMessaging {

    override fun login() {
        login(
            onNext = { Timber.i("Device has been registered") },
            onError = { Timber.e(it, "Error registering the device") })
    }

    private fun createRegistrationObservable(): Single<Boolean> {
        // A null provider gives an immediate error Single rather than a crash, so onError receives
        // the IllegalStateException.
        return deviceTokenProvider?.provideDeviceToken()
            ?.retryWhen(SingleRetryWithDelay(MAX_ATTEMPTS, DELAY_IN_MILLISECONDS, executor.executionContext().subscribeScheduler))
            ?.flatMap { registerToken(it) }
            ?.retryWhen(SingleRetryWithDelay(MAX_ATTEMPTS, DELAY_IN_MILLISECONDS, executor.executionContext().subscribeScheduler))
            ?: Single.error(IllegalStateException("deviceTokenProvider is null"))
    }

    private fun registerToken(token: String): Single<Boolean> {
        // An empty token skips registration and emits false instead of failing, so no retry is
        // triggered.
        return if (token.isNotEmpty()) registerDeviceAgent.registerDevice(token, DEVICE_TYPE) else Single.just(false)
    }

    internal fun login(onNext: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        val parameters = SingleExecutor.Parameters(
            createRegistrationObservable(),
            onError,
            onNext
        )
        executor.execute(parameters)
        // Called after execute returns rather than from the callbacks, so connecting does not wait
        // for registration to succeed.
        connectToRtm.connect()
    }

    companion object {
        const val MAX_ATTEMPTS = 30
        const val DELAY_IN_MILLISECONDS = 30000
        const val DEVICE_TYPE = "ANDROID"
    }
}
