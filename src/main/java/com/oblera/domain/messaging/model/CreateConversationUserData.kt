package com.oblera.domain.messaging.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Name, picture and e-mail preference of one side of a conversation that is about to be created,
 * so the local user and partner rows can be filled before the server answers.
 *
 * @property name - The display name.
 * @property profileUrl - The url of the profile picture.
 * @property receiveEmail - Whether the user wants e-mail copies of the messages.
 */
data class CreateConversationUserData(val name: String? = null,
                                      val profileUrl: String? = null,
                                      val receiveEmail: Boolean? = null) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(name)
        parcel.writeString(profileUrl)
        // The flag tells the reader whether a value follows, so a null preference stays null.
        receiveEmail?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CreateConversationUserData> {

        override fun createFromParcel(parcel: Parcel): CreateConversationUserData {
            // Read order must match writeToParcel: name, profile url, then flag and preference.
            return CreateConversationUserData(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
        }

        override fun newArray(size: Int): Array<CreateConversationUserData?> {
            return arrayOfNulls(size)
        }
    }
}
