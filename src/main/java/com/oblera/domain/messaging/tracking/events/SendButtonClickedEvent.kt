/*
 * Holds tracking data for a send-button click, including its message templates, and serves it
 * through the MessagingBaseEvent accessors. writeToParcel flattens the event, writing the nullable
 * Boolean as a presence int plus a value and the template list as a count followed by each
 * template's own fields. CREATOR reads the values back in exactly that order.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.MessageTemplate

data class SendButtonClickedEvent(
    val clientMessageId: String? = null,
    val isNewConversation: Boolean? = null,
    val itemType: String? = null,
    val itemId: String? = null,
    val partnerId: String? = null,
    val conversationId: String? = null,
    val subject: String? = null,
    val extraTrackingData: String? = null,
    val clientId: String? = null,
    val messageTemplateList: List<MessageTemplate> = listOf(),
    val from: Int = -1,
    val status: Int = -1
) : MessagingBaseEvent, Parcelable {

    /**
     * Returns null even when clientMessageId is set.
     */
    override fun messageId(): String? = null

    override fun itemType(): String? = itemType

    override fun itemId(): String? = itemId

    override fun partnerId(): String? = partnerId

    override fun conversationId(): String? = conversationId

    override fun from(): Int = from

    override fun status(): Int = status

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientMessageId)
        // A presence flag precedes the nullable Boolean value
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
        parcel.writeString(clientId)
        // The count comes first so the reader knows how many template records to consume, and an
        // empty list writes just 0.
        parcel.writeInt(messageTemplateList.size)
        // Each template writes its fields straight into this parcel with no class header, so
        // reading must call MessageTemplate.CREATOR directly.
        messageTemplateList.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(from)
        parcel.writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<SendButtonClickedEvent> {
        override fun createFromParcel(parcel: Parcel): SendButtonClickedEvent {
            return SendButtonClickedEvent(
                clientMessageId = parcel.readString(),
                isNewConversation = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                itemType = parcel.readString(),
                itemId = parcel.readString(),
                partnerId = parcel.readString(),
                conversationId = parcel.readString(),
                subject = parcel.readString(),
                extraTrackingData = parcel.readString(),
                clientId = parcel.readString(),
                messageTemplateList = (1..parcel.readInt()).map {
                    // A count of 3 gives the range 1..3 and three reads. A count of 0 gives the
                    // empty range 1..0, so nothing is read and the list is empty.
                    MessageTemplate.CREATOR.createFromParcel(parcel)
                },
                from = parcel.readInt(),
                status = parcel.readInt()
            )
        }

        /**
         * Gives a typed array of nulls for unparcelling arrays of this event.
         */
        override fun newArray(size: Int): Array<SendButtonClickedEvent?> {
            return arrayOfNulls(size)
        }
    }
}
