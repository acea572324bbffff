/*
 * Sets up the Appboy SDK and its push registration, and lets callers set the current user and
 * their custom attributes. init configures the SDK and registers its activity lifecycle listener
 * only when the API key is non-blank. It then calls registerToken when the last saved token update
 * time calls for it. registerToken fetches an FCM token on a background thread, hands it to
 * Appboy, and records the time in SharedPreferences under the key that init reads back.
 */
package com.oblera.android.rocket.utils.analytics.agents

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.configuration.AppboyConfig
import com.appboy.support.AppboyLogger
import com.google.firebase.iid.FirebaseInstanceId
import com.oblera.android.rocket.R
import com.oblera.android.rocket.notifications.HasCloudMessaging
import com.oblera.android.rocket.utils.FCMTokenUpdateScheduleUtilKt.isTokenUpdateRequired
import timber.log.Timber
import java.io.IOException
import kotlin.concurrent.thread

class AppboyAnalytics(private val context: Context, private val sharedPreferences: SharedPreferences) : BaseLocalAnalytics, HasCloudMessaging {
    /**
     * Both values are read once, at construction; a blank value turns off analytics or cloud
     * messaging through the two enabled checks.
     */
    private val appboySenderId = context.getString(R.string.appboy_sender_id)
    private val appboyApiKey = context.getString(R.string.com_appboy_api_key)

    private fun saveAppBoyUpdateTime() {
        // apply writes in the background, and the key must match the one init reads.
        sharedPreferences.edit().putLong("APPBOY_FCM_TOKEN_UPDATE_TIME", System.currentTimeMillis()).apply()
    }

    fun getInstallTrackingId(): String =
            Appboy.getInstance(context).installTrackingId

    override fun init() {
        if (isAnalyticsEnabled()) {
            // Integer.MAX_VALUE is above every Android log priority, so no SDK messages are
            // logged.
            AppboyLogger.setLogLevel(Integer.MAX_VALUE)
            Appboy.configure(context, AppboyConfig.Builder()
                    .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                    .setApiKey(appboyApiKey)
                    .setFirebaseCloudMessagingSenderIdKey(appboySenderId)
                    .build())
            (context as Application).registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener())
            // If no update time was ever saved, the read returns 0L.
            if (isTokenUpdateRequired(sharedPreferences.getLong("APPBOY_FCM_TOKEN_UPDATE_TIME", 0L))) {
                registerToken()
            }
        }
    }

    override fun isAnalyticsEnabled(): Boolean =
            !appboyApiKey.isBlank()

    override fun isCloudMessagingEnabled(): Boolean =
            !appboySenderId.isBlank()

    override fun registerToken() {
        if (isAnalyticsEnabled() && isCloudMessagingEnabled()) {
            // The blocking token fetch runs on a new thread that nothing joins, so registerToken
            // returns before registration finishes.
            thread(start = true) {
                try {
                    val token = FirebaseInstanceId.getInstance().getToken(appboySenderId, "FCM")
                    // With a null token nothing is registered and the saved time stays unchanged.
                    if (token != null) {
                        Appboy.getInstance(context).registerAppboyPushMessages(token)
                        saveAppBoyUpdateTime()
                    }
                } catch (ioException: IOException) {
                    Timber.d(ioException)
                } catch (e: IllegalStateException) {
                    Timber.d(e)
                }
            }
        }
    }

    fun setEnvironmentIdAlias(id: String) {
        val currentUser = Appboy.getInstance(context).currentUser
        // If there is no current user, the attribute is dropped without an error.
        if (currentUser != null) {
            currentUser.setCustomUserAttribute(ENVIRONMENT_ID_ALIAS, id)
        }
    }

    fun setUserAlias(uuid: String) {
        // changeUser runs first so that the attribute is set on the new user.
        Appboy.getInstance(context).changeUser(uuid)
        val currentUser = Appboy.getInstance(context).currentUser
        if (currentUser != null) {
            currentUser.setCustomUserAttribute(USER_ID_ALIAS, uuid)
        }
    }

    companion object {
        const val ENVIRONMENT_ID_ALIAS = "environment_id_android"
        const val USER_ID_ALIAS = "User Alias"
    }
}
