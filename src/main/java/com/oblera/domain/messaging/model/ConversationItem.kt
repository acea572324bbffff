package com.oblera.domain.messaging.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A data class that contains information about a item in a conversation.
 *
 * @property type - The type of the conversation item.
 * @property id - The id of the conversation item.
 */
data class ConversationItem(val type: String, val id: String) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
    }

    class Creator : Parcelable.Creator<ConversationItem> {

        override fun createFromParcel(parcel: Parcel): ConversationItem {
            // Reads must follow the order writeToParcel uses: type first, then id.
            return ConversationItem(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConversationItem?> {
            return arrayOfNulls(size)
        }
    }
}
