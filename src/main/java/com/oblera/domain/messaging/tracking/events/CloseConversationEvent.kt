/*
 * Carries the data for a close-conversation tracking event and is Parcelable, so it can be put in
 * a Bundle or Intent. @Parcelize generates the parceling for all seven constructor properties.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CloseConversationEvent(val itemType: String? = null,
                                  val itemId: String? = null,
                                  val partnerId: String? = null,
                                  val conversationId: String? = null,
                                  val extraTrackingData: String? = null,
                                  val from: Int = -1,
                                  val status: Int = -1) : MessagingBaseEvent, Parcelable {
    /**
     * No single message is involved, so messageId is always null; from and status fall back to -1
     * when not given.
     */
    override fun messageId(): String? = null

    override fun conversationId(): String? = conversationId

    override fun from(): Int = from

    override fun itemId(): String? = itemId

    override fun itemType(): String? = itemType

    override fun partnerId(): String? = partnerId

    override fun status(): Int = status
}
