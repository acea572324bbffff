package com.oblera.android.rocket.notifications

/**
 * An analytics back end that takes the device's Firebase Cloud Messaging token, so that it can
 * reach the device by push (or tell when the app is uninstalled).
 */
interface HasCloudMessaging {
    /**
     * False when no sender id is configured; registerToken then does nothing.
     */
    fun isCloudMessagingEnabled(): Boolean

    /**
     * Fetches the current token and hands it to the back end.
     */
    fun registerToken()
}
