/*
 * Parcels the category of an ad-insertion package as two int/string pairs, the parent first and
 * then the category itself. AdInsertionPackage writes and reads it inline, so this order is also
 * part of that class's parcel layout.
 */
package com.oblera.android.rocket.rest.model.paidads

import android.os.Parcel
import android.os.Parcelable

data class AdInsertionPackageCategory(
        val parentId: Int,
        val parentName: String,
        val id: Int,
        val name: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(parentId)
        parcel.writeString(parentName)
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AdInsertionPackageCategory> {
        override fun createFromParcel(parcel: Parcel) = AdInsertionPackageCategory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!)

        override fun newArray(size: Int): Array<AdInsertionPackageCategory?> = arrayOfNulls(size)
    }
}
