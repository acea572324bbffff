/*
 * Holds the data of one message-send tracking event, returns its identifiers and source and status
 * codes through the MessagingBaseEvent accessors, and converts it to and from an Android Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order,
 * because a Parcel stores values by position and not by name. Nullable Booleans are stored as a
 * presence int followed by the value, and Strings are written directly.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is optional; when no value is given, from and status default to -1.
 */
data class SendMessageEvent(
    val messageId: String? = null,
    val messageContent: String? = null,
    val hasAttachments: Boolean? = null,
    val isNewConversation: Boolean? = null,
    val itemType: String? = null,
    val itemId: String? = null,
    val partnerId: String? = null,
    val conversationId: String? = null,
    val subject: String? = null,
    val extraTrackingData: String? = null,
    val clientMessageId: String? = null,
    val from: Int = -1,
    val status: Int = -1
) : MessagingBaseEvent, Parcelable {

    override fun conversationId(): String? {
        return conversationId
    }

    override fun messageId(): String? {
        return messageId
    }

    override fun itemId(): String? {
        return itemId
    }

    override fun partnerId(): String? {
        return partnerId
    }

    override fun itemType(): String? {
        return itemType
    }

    override fun from(): Int {
        return from
    }

    override fun status(): Int {
        return status
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(messageContent)
        // Nullable booleans are written as a presence flag followed by the value
        parcel.writeInt(hasAttachments?.let { 1 } ?: 0)
        // The value int is written only when the flag is 1. For example, false writes 1 then 0,
        // while null writes a single 0.
        hasAttachments?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(isNewConversation?.let { 1 } ?: 0)
        isNewConversation?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        parcel.writeString(subject)
        parcel.writeString(extraTrackingData)
        parcel.writeString(clientMessageId)
        // These two ints come last on the read side as well, matching the last two constructor
        // arguments.
        parcel.writeInt(from)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SendMessageEvent> {
        override fun createFromParcel(parcel: Parcel): SendMessageEvent {
            return SendMessageEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SendMessageEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendMessageEvent> = Creator()
    }

}
