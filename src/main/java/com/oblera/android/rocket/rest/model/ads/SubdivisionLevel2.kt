/*
 * Flattens a second-level subdivision's nullable id and name into an Android parcel and back.
 * CREATOR reads the two strings in the order writeToParcel writes them, and SubdivisionLevel1
 * embeds this layout inline after its presence flag.
 */
package com.oblera.android.rocket.rest.model.ads

import android.os.Parcel
import android.os.Parcelable

data class SubdivisionLevel2(
        val id: String? = null,
        val name: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SubdivisionLevel2> {
        override fun createFromParcel(parcel: Parcel) = SubdivisionLevel2(
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<SubdivisionLevel2?> = arrayOfNulls(size)
    }
}
