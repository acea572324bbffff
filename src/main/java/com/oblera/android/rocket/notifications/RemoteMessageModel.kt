/*
 * Snapshots a Firebase RemoteMessage into a plain data class with value equality, separate from
 * the SDK object.
 */
package com.oblera.android.rocket.notifications

import com.google.firebase.messaging.RemoteMessage

data class RemoteMessageModel(val data: Map<String, String> = emptyMap(),
                              val from: String?,
                              val messageId: String?,
                              val sentTime: Long,
                              val messageType: String?) {
    /**
     * Does the copying, and turns a null data map into an empty map to match the default.
     */
    constructor(remoteMessage: RemoteMessage) : this(
        data = remoteMessage.data ?: emptyMap(),
        from = remoteMessage.from,
        messageId = remoteMessage.messageId,
        sentTime = remoteMessage.sentTime,
        messageType = remoteMessage.messageType)
}
