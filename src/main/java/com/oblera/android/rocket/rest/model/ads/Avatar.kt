/*
 * Wraps an avatar URL as a Parcelable whose parcel form is just the single url string.
 */
package com.oblera.android.rocket.rest.model.ads

import android.os.Parcel
import android.os.Parcelable

data class Avatar(val url: String = "") : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Avatar> = object : Parcelable.Creator<Avatar> {
            // The !! holds because url is non-null and is therefore always written as a string.
            override fun createFromParcel(source: Parcel): Avatar = Avatar(source.readString()!!)
            override fun newArray(size: Int): Array<Avatar?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }
    override fun describeContents(): Int {
        return 0
    }
}
