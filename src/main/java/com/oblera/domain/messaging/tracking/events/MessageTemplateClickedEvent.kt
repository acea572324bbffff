/*
 * Holds the context of a template click for the MessagingBaseEvent accessors and lets it be
 * written to and rebuilt from an Android Parcel. writeToParcel and Creator.createFromParcel must
 * handle fields in the same order. Nullable Boolean and Int fields are written as a presence flag,
 * followed by the value only when it is present.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

data class MessageTemplateClickedEvent(
        val clientMessageId: String? = null,
        val analyzedMessageId: String? = null,
        val isNewConversation: Boolean? = null,
        val itemType: String? = null,
        val itemId: String? = null,
        val partnerId: String? = null,
        val conversationId: String? = null,
        val subject: String? = null,
        val extraTrackingData: String? = null,
        val templateId: String? = null,
        val templateText: String? = null,
        val templatePosition: Int? = null,
        val from: Int = -1,
        val status: Int = -1
) : MessagingBaseEvent, Parcelable {
    override fun status() = status

    override fun messageId(): String? = null

    override fun from() = from

    override fun conversationId(): String? = conversationId

    override fun itemId(): String? = itemId

    override fun itemType(): String? = itemType

    override fun partnerId(): String? = partnerId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientMessageId)
        parcel.writeString(analyzedMessageId)
        // For this nullable Boolean, false writes 1 then 0, true writes 1 then 1, and null writes
        // a lone 0.
        if (isNewConversation != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isNewConversation) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        parcel.writeString(subject)
        parcel.writeString(extraTrackingData)
        parcel.writeString(templateId)
        parcel.writeString(templateText)
        // The same presence-flag scheme applies here: position 3 writes 1 then 3, and null writes
        // only 0, so the reader must check the flag before reading a value.
        if (templatePosition != null) {
            parcel.writeInt(1)
            parcel.writeInt(templatePosition)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(from)
        parcel.writeInt(status)
    }

    /**
     * Returns 0 because no file descriptors are written, so no special-content flags apply.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MessageTemplateClickedEvent> {
        /**
         * Reads fields in exactly the writeToParcel order, so reordering either side shifts every
         * later value.
         */
        override fun createFromParcel(parcel: Parcel): MessageTemplateClickedEvent = MessageTemplateClickedEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt(),
                parcel.readInt())

        override fun newArray(size: Int): Array<MessageTemplateClickedEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageTemplateClickedEvent> = Creator()
    }
}
