/*
 * Describes a user with mostly non-null strings, an optional avatar and an optional contact phone,
 * and copies it through an Android Parcel. createFromParcel must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.oblera.android.rocket.rest.model.ads

import android.os.Parcel
import android.os.Parcelable

import com.oblera.android.rocket.profile.model.ContactPhone

data class User(
    val uuid: String = "",
    val memberSince: String? = null,
    val lastName: String = "",
    val email: String = "",
    val firstName: String = "",
    val avatar: Avatar? = null,
    val displayName: String? = null,
    val contactPhone: ContactPhone? = null
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(memberSince)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(firstName)
        val avatar = this.avatar
        // The avatar is preceded by a presence flag
        if (avatar != null) {
            parcel.writeInt(1)
            avatar.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(displayName)
        // writeParcelable records the object's class along with its data, so readParcelable can
        // rebuild contactPhone without a separate presence flag.
        parcel.writeParcelable(contactPhone, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) Avatar.CREATOR.createFromParcel(parcel) as Avatar else null,
                parcel.readString(),
                parcel.readParcelable(User::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
