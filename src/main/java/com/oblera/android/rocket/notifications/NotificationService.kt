/*
 * Acts as the Firebase messaging entry point. Each incoming message goes to Braze, becomes a
 * locally built campaign notification, or goes to Knocker. On a new token it checks login and, if
 * the user is logged in, registers the token with several services. Dependencies are injected in
 * onCreate. Token subscriptions are collected in a CompositeDisposable that is disposed in
 * onDestroy.
 */
package com.oblera.android.rocket.notifications

import com.appboy.AppboyFirebaseMessagingService
import dagger.android.AndroidInjection
import io.reactivex.rxkotlin.addTo
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase
import com.oblera.android.rocket.utils.UITestUtils
import com.oblera.android.rocket.utils.analytics.agents.AppboyAnalytics
import com.oblera.android.rocket.utils.analytics.agents.AppsflyerFcmTokenUtil
import com.oblera.knocker.android.Knocker
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class NotificationService : FirebaseMessagingService() {

    /**
     * Holds login-check subscriptions from onNewToken so onDestroy can dispose any that are still
     * pending.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var notificationsManager: NotificationsManager
    @Inject
    lateinit var isUserLoggedInUseCase: IsUserLoggedInUseCase
    @Inject
    lateinit var appboyAnalytics: AppboyAnalytics
    @Inject
    lateinit var appsflyerFcmTokenUtil: AppsflyerFcmTokenUtil
    @Inject
    lateinit var notificationManager: NotificationsManager

    override fun onCreate() {
        // Injection runs before super.onCreate, so the lateinit fields are set before any message
        // or token callback reads them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        // Disposing here stops a login check that is still pending from registering the token
        // after the service is gone.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Braze payloads are claimed first, then Firebase campaigns; every other message falls
        // through to Knocker.
        when {
            AppboyFirebaseMessagingService.isBrazePushNotification(remoteMessage) -> AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
            // A missing body, title or url_to_redirect becomes an empty string. The other three
            // fields are empty literals, and true is passed as the foreground flag.
            RemoteMessageExtKt.isFirebaseCampaignNotification(remoteMessage) -> notificationManager.createNotification(
                    FirebaseCampaignNotification(
                            "", "",
                            remoteMessage.notification?.body.orEmpty(),
                            remoteMessage.notification?.title.orEmpty(),
                            "", remoteMessage.data["url_to_redirect"].orEmpty()
                    ), true)
            else -> Knocker.onMessageReceived(this, remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        /** Do not register the token when running instrumentation tests.
         */
        if (UITestUtils.isEspresso()) {
            return
        }

        // Registration with Pusher, Appboy, Appsflyer and Knocker runs only when the check emits
        // true. Errors are only logged, so in that case the token is not registered anywhere.
        isUserLoggedInUseCase.execute()
                .subscribe({
                    if (it) {
                        notificationsManager.registerFCMTokenToPusher(token)
                        appboyAnalytics.registerToken()
                        appsflyerFcmTokenUtil.registerToken()
                        Knocker.onTokenRefresh(token)
                    }
                }, { Timber.d(it) }).addTo(compositeDisposable)
    }

}
