/*
 * Makes a pack category parcelable by hand: writeToParcel and the CREATOR handle the same four
 * fields in the same order, so the two must change together.
 */
package com.oblera.android.rocket.rest.model.paidads

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PacksCategory(
    val parentId: Int,
    val parentName: String,
    val id: Int,
    val name: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order is the parcel layout: int, string, int, string, read back in exactly this
        // sequence.
        dest.writeInt(parentId)
        dest.writeString(parentName)
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PacksCategory> {
        override fun createFromParcel(parcel: Parcel): PacksCategory {
            // A null name in the parcel throws here, because both names are non-null.
            return PacksCategory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PacksCategory?> {
            return arrayOfNulls(size)
        }
    }
}
