/*
 * An event for a click on a system message, carrying optional message, item, partner, conversation
 * and link strings plus two integer codes. The base event accessors expose some of these fields.
 * Parceling writes nine strings and then two ints, and CREATOR reads them back in that same order
 * into the primary constructor.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

data class SystemMessageClickedEvent(
        val messageId: String? = null,
        val itemType: String? = null,
        val itemId: String? = null,
        val partnerId: String? = null,
        val conversationId: String? = null,
        val extraTrackingData: String? = null,
        val messageLinkSubtype: String? = null,
        val messageLinkLabel: String? = null,
        val messageLinkUrl: String? = null,
        // -1 marks an integer value that was not set
        val from: Int = -1,
        val status: Int = -1
) : MessagingBaseEvent, Parcelable {
    companion object CREATOR : Parcelable.Creator<SystemMessageClickedEvent> {
        override fun createFromParcel(parcel: Parcel): SystemMessageClickedEvent {
            // Reads are positional, so they must match the write order in writeToParcel exactly.
            // Reordering either side would silently shift values into the wrong fields. A null
            // string written on one side reads back as null.
            return SystemMessageClickedEvent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<SystemMessageClickedEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun messageId() = messageId
    override fun itemType() = itemType
    override fun itemId() = itemId
    override fun partnerId() = partnerId
    override fun conversationId() = conversationId
    override fun from() = from
    override fun status() = status


    /**
     * The extra tracking data and the three link fields have no base accessor here. They still
     * travel in the parcel, between conversationId and from.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        parcel.writeString(extraTrackingData)
        parcel.writeString(messageLinkSubtype)
        parcel.writeString(messageLinkLabel)
        parcel.writeString(messageLinkUrl)
        parcel.writeInt(from)
        parcel.writeInt(status)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
