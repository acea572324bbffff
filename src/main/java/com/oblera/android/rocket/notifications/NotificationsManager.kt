/*
 * Shows incoming notifications either as system notifications or as in-app broadcasts, and keeps
 * this device's FCM token registered through a channel subscription. The token path runs from
 * checkIfNeedsToSendFCMTokenToPusher to requestFCMToken, which goes on only for a logged-in user,
 * and then to registerFCMTokenToPusher; a successful registration saves the time that the next
 * check reads from shared preferences. For display, createNotification chooses a local broadcast
 * or a system notification. The system path first builds a common builder, then adds content for
 * the specific type and an optional click intent, makes sure the channel exists and posts the
 * notification. All Rx subscriptions are collected in one CompositeDisposable.
 */
package com.oblera.android.rocket.notifications

import com.bumptech.glide.request.FutureTarget
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.oblera.android.rocket.R
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase
import com.oblera.android.rocket.utils.FCMTokenUpdateScheduleUtilKt.isTokenUpdateRequired
import com.oblera.android.rocket.yams.GlideApp
import com.oblera.knocker.android.Knocker
import com.oblera.knocker.android.KnockerUtils
import java.util.concurrent.ExecutionException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class NotificationsManager constructor(
    private val context: Context,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val sharedPreferences: SharedPreferences,
    private val broadcastManager: LocalBroadcastManager,
    private val subscribeToChannelUseCase: SubscribeToChannelUseCase
) {

    /**
     * Holds the login-check and registration subscriptions so they share one lifetime.
     */
    private val compositeDisposable = CompositeDisposable()

    fun checkIfNeedsToSendFCMTokenToPusher() {

        // When no time has been saved yet, 0 is passed as the last update time.
        if (isTokenUpdateRequired(sharedPreferences.getLong("FCM_TOKEN_UPDATE_TIME", 0))) {
            requestFCMToken()
        }
    }

    fun createNotification(baseNotification: BaseNotification, showAsInternal: Boolean) {
        if (showAsInternal) {
            createAndShowInAppNotification(baseNotification)
        } else {
            createAndShowExternalNotification(baseNotification)
        }
    }

    fun registerFCMTokenToPusher(newToken: String?) {
        // Null, empty and whitespace-only tokens stop here, with no server call and no saved time.
        if (newToken.isNullOrBlank()) {
            return
        }

        Timber.d("Updating token on server %s", newToken)
        subscribeToChannelUseCase.execute(newToken)
            .subscribe(
                { isRegistered ->
                    if (isRegistered) {
                        Timber.d("FCN Registration OK")
                        // Only a true result saves the time; a false result or an error leaves the
                        // stored time as it was.
                        savePusherUpdateTime()
                    } else {
                        Timber.d("Registration Failed")
                    }
                },
                { throwable ->
                    Timber.d(throwable, "Registration Failed")
                }
            )
            .addTo(compositeDisposable)
    }

    private fun createAndShowExternalNotification(notification: BaseNotification) {
        val builder =
            NotificationCompat.Builder(context, CHANNEL_ID)
                .apply {
                    setSmallIcon(R.drawable.status_bar_icon)
                    // The dismiss intent is keyed by the same string ID that is hashed for notify
                    // below.
                    setDeleteIntent(KnockerUtils.createDismissIntent(context, notification.notificationId))
                    setAutoCancel(true)
                    setPriority(android.app.Notification.PRIORITY_DEFAULT)
                    setDefaults(android.app.Notification.DEFAULT_ALL)
                    setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
                }

        // Only these three types get a title and text; any other subtype shows just the icon and
        // the big-text message.
        if (notification is NewMessageNotification) {
            createExternalGeneralNotification(builder, notification)
        } else if (notification is ChangeAdStateNotification) {
            createExternalGeneralNotification(builder, notification)
        } else if (notification is ReplyReminderNotification) {
            createExternalReplyReminderNotification(builder, notification)
        }

        // A click action is added only when the type implements OnClickNotification and returns a
        // non-null pending intent.
        if (notification is OnClickNotification) {
            notification.getPendingIntent(context, notification.requestCode)?.let { pendingIntent ->
                builder.setContentIntent(pendingIntent)
            }
        }

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.apply {
            // Runs before every post, because on Android 8.0 and later a notification on a channel
            // that was never created is not shown.
            createNotificationChannel(this)

            // The string ID is hashed to an int, so posting again with the same ID replaces the
            // earlier notification.
            val notificationId = notification.notificationId.hashCode()
            notify(notificationId, builder.build())
        }
    }

    private fun createAndShowInAppNotification(notification: BaseNotification) {
        // The data extra is attached only for these four types; any other type is broadcast with
        // no data.
        val internalNotificationIntent = Intent(SHOW_INTERNAL_NOTIFICATION).apply {
            if (notification is NewMessageNotification) {
                putExtra(INTERNAL_NOTIFICATION_DATA, notification)
            } else if (notification is ChangeAdStateNotification) {
                putExtra(INTERNAL_NOTIFICATION_DATA, notification)
            } else if (notification is ReplyReminderNotification) {
                putExtra(INTERNAL_NOTIFICATION_DATA, notification)
            } else if (notification is FirebaseCampaignNotification) {
                putExtra(INTERNAL_NOTIFICATION_DATA, notification)
            }
        }

        // Only receivers registered with this LocalBroadcastManager for SHOW_INTERNAL_NOTIFICATION
        // get it.
        broadcastManager.sendBroadcast(internalNotificationIntent)
    }

    private fun requestFCMToken() {
        // A user who is not logged in never triggers a token fetch or a registration.
        isUserLoggedInUseCase.execute()
            .subscribe(
                { isLoggedIn: Boolean ->
                    if (isLoggedIn) {
                        FirebaseInstanceId.getInstance()
                            .instanceId
                            .addOnSuccessListener(
                                { instanceIdResult: InstanceIdResult ->
                                    Knocker.onTokenRefresh(instanceIdResult.token)
                                    // Knocker gets the token first; registration then saves the
                                    // time only if it succeeds.
                                    registerFCMTokenToPusher(instanceIdResult.token)
                                }
                            )
                            .addOnFailureListener { throwable: Exception ->
                                Timber.d(
                                    throwable
                                )
                            }
                    }
                },
                { throwable: Throwable -> Timber.d(throwable) }
            )
            .addTo(compositeDisposable)
    }

    private fun savePusherUpdateTime() {
        // This is wall-clock milliseconds, and apply writes to disk asynchronously.
        val now = System.currentTimeMillis()
        sharedPreferences.edit().putLong("FCM_TOKEN_UPDATE_TIME", now).apply()
    }

    private fun createExternalGeneralNotification(builder: NotificationCompat.Builder, notification: BaseNotification) {
        val futureTarget: FutureTarget<Bitmap> = GlideApp.with(context)
            .asBitmap()
            .load(notification.imageUrl)
            .submit()

        // Blocks until the image is loaded; a failed load leaves the notification without a large icon
        val bitmap: Bitmap? = try {
            // The calling thread waits here until Glide finishes or fails the load.
            futureTarget.get()
        } catch (exception: InterruptedException) {
            Timber.d(exception)
            null
        } catch (exception: ExecutionException) {
            Timber.d(exception)
            null
        }

        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
        }

        // Ends the Glide request after its result has been read.
        GlideApp.with(context).clear(futureTarget)

        // info becomes the subtext, title the title, and message the collapsed text.
        builder
            .setSubText(notification.info)
            .setContentTitle(notification.title)
            .setContentText(notification.message)
    }

    private fun createExternalReplyReminderNotification(
        builder: NotificationCompat.Builder,
        notification: BaseNotification
    ) {
        // info is used as the sender's name; a null value is formatted into the title as the text
        // "null".
        val sender: String? = notification.info
        val message = notification.message
        builder.setContentTitle(context.getString(R.string.replay_reminder_sender_title, sender))
        // The message is set both as content info and as content text.
        builder.setContentInfo(message)
        builder.setContentText(message)
    }

    private fun createNotificationChannel(notificationManager: NotificationManager?) {
        // Notification channels exist only from API 26; on older versions the builder ignores
        // CHANNEL_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = context.getString(R.string.general_notifications)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel =
                NotificationChannel(CHANNEL_ID, name, importance)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    companion object {
        /**
         * The builder and the channel must use this same ID.
         */
        const val CHANNEL_ID = "GENERAL_NOTIFICATIONS"
        /**
         * This extra key and the action below are the contract with in-app receivers.
         */
        const val INTERNAL_NOTIFICATION_DATA = "INTERNAL_NOTIFICATION_DATA"
        const val SHOW_INTERNAL_NOTIFICATION = "SHOW_INTERNAL_NOTIFICATION"
    }
}
