package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.notifications.UnregisterDeviceCallback

/**
 * Ends the messaging session of a user.
 */
interface Logout {
    fun logout(userId: String)

    /**
     * The callback, when given, is told whether the device was unregistered from push.
     */
    fun logout(userId: String, callback: UnregisterDeviceCallback?)
}
