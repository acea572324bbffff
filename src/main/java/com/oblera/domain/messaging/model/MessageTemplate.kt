/*
 * Models a message template that list diffing can compare and that Android can pass in a Parcel.
 * Diffing treats two templates as the same item when their ids match. It treats their contents as
 * the same only when all six fields match. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so any change to one must be made
 * to the other.
 */
package com.oblera.domain.messaging.model

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.ui.utils.Diff

data class MessageTemplate(
        val id: String,
        val text: String,
        val type: String,
        val trackingData: MutableMap<String, String>?,
        val analyzedMessageId: String,
        val position: Int?
) : Diff<MessageTemplate>, Parcelable {

    /**
     * A null argument gives false, because null never equals the non-null id, and the remaining
     * checks are skipped.
     */
    override fun areContentsTheSame(template: MessageTemplate?): Boolean {
        return template?.id == this.id &&
                template.text == this.text &&
                template.type == this.type &&
                template.trackingData == this.trackingData &&
                template.analyzedMessageId == this.analyzedMessageId &&
                template.position == this.position
    }

    override fun areItemsTheSame(item: MessageTemplate?): Boolean {
        return item?.id == this.id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(this@MessageTemplate.id)
            writeString(this@MessageTemplate.text)
            writeString(this@MessageTemplate.type)
            // A leading 1/0 flag marks whether the nullable value follows
            trackingData?.let {
                writeInt(1)
                // The entry count comes before the pairs so that the reader knows how many
                // key/value strings follow.
                writeInt(it.size)
                for (entry in it.entries) {
                    writeString(entry.key)
                    writeString(entry.value)
                }
            } ?: writeInt(0)
            writeString(this@MessageTemplate.analyzedMessageId)
            position?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageTemplate> = Creator()
    }

    class Creator : Parcelable.Creator<MessageTemplate> {
        override fun newArray(size: Int): Array<MessageTemplate?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): MessageTemplate {
            // The `!!` on each required string throws if the parcel holds null where writeToParcel
            // wrote a value.
            return MessageTemplate(
                    id = parcel.readString()!!,
                    text = parcel.readString()!!,
                    type = parcel.readString()!!,
                    trackingData = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        // A LinkedHashMap keeps the entries in the order they were written.
                        val linkedHashMap = LinkedHashMap<String, String>(size)
                        // The loop runs size times and ignores its index, so a size of 3 reads
                        // three key/value pairs.
                        for (i1 in size downTo 1) {
                            linkedHashMap[parcel.readString()!!] = parcel.readString()!!
                        }
                        linkedHashMap
                    } else null,
                    analyzedMessageId = parcel.readString()!!,
                    position = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }
    }
}
