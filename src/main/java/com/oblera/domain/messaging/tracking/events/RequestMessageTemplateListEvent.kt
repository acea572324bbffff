/*
 * Holds tracking data for a request for a message template list and serves it through the
 * MessagingBaseEvent accessors. It travels as a Parcel: writeToParcel writes six strings then two
 * ints, and CREATOR reads them back in that same order.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

/**
 * extraTrackingData is returned by none of the overrides below, but it is still written to and
 * read from the parcel.
 */
data class RequestMessageTemplateListEvent(
    val analyzedMessageId: String? = null,
    val itemType: String? = null,
    val itemId: String? = null,
    val partnerId: String? = null,
    val conversationId: String? = null,
    val extraTrackingData: String? = null,
    val from: Int = -1,
    val status: Int = -1
) : MessagingBaseEvent, Parcelable {

    /**
     * The interface's message id is taken from analyzedMessageId.
     */
    override fun messageId(): String? = analyzedMessageId

    override fun itemType(): String? = itemType

    override fun itemId(): String? = itemId

    override fun partnerId(): String? = partnerId

    override fun conversationId(): String? = conversationId

    override fun from(): Int = from

    override fun status(): Int = status

    override fun describeContents() = 0

    /**
     * This write order is the parcel layout that createFromParcel reads in the same sequence, so
     * adding or reordering a field on only one side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analyzedMessageId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        parcel.writeString(extraTrackingData)
        parcel.writeInt(from)
        parcel.writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<RequestMessageTemplateListEvent> {
        override fun createFromParcel(parcel: Parcel): RequestMessageTemplateListEvent {
            return RequestMessageTemplateListEvent(
                analyzedMessageId = parcel.readString(),
                itemType = parcel.readString(),
                itemId = parcel.readString(),
                partnerId = parcel.readString(),
                conversationId = parcel.readString(),
                extraTrackingData = parcel.readString(),
                from = parcel.readInt(),
                status = parcel.readInt()
            )
        }

        /**
         * Gives a typed array of nulls for unparcelling arrays of this event.
         */
        override fun newArray(size: Int): Array<RequestMessageTemplateListEvent?> {
            return arrayOfNulls(size)
        }
    }
}
