/*
 * Represents an incoming presence update that wraps an RtmInMessage and maps availability to a
 * status string.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage

data class RtmPresenceInMessage(
        val isAvailable: Boolean,
        val rtmInMessage: RtmInMessage
): RtmMessage {

    constructor(fromJid: String, toJid: String, isAvailable: Boolean) :
            this(isAvailable, RtmInMessage(fromJid, toJid))


    /**
     * A null, empty or whitespace-only jid counts as absent.
     */
    val hasFromJid: Boolean
        get() = !rtmInMessage.fromJid.isNullOrBlank()


    val hasFromUserId: Boolean
        get() = rtmInMessage.fromUserId.length > 0

    /**
     * This is always true, because userStatus is never empty.
     */
    val hasUserStatus: Boolean
        get() = userStatus.length > 0


    val userStatus: String
        get() = if (isAvailable) {
            "connected"
        } else {
            "disconnected"
        }
}
