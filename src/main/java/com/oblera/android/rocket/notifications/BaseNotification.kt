/*
 * Abstract base whose subclasses each supply a notification's id, texts, image url and request
 * code.
 */
package com.oblera.android.rocket.notifications

abstract class BaseNotification {

    abstract val notificationId: String
    abstract val info: String
    abstract val message: String
    abstract val title: String
    abstract val imageUrl: String
    abstract val requestCode: Int
}
