/*
 * Parcels a single ad tied to an insertion package. It writes the strings in declaration order,
 * the optional price behind an int flag and the state as its enum name, and createFromParcel
 * mirrors that order.
 */
package com.oblera.android.rocket.rest.model.paidads

import android.os.Parcel
import android.os.Parcelable

data class AdInsertionPackageAdModel(
        val id: String,
        val title: String,
        val thumbnail: String,
        val price: Double?,
        val currency: String?,
        val state: AdInsertionPackageAdState
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        // The flag is needed because writeDouble has no null form; a null price writes only the 0.
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(currency)
        parcel.writeString(state.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AdInsertionPackageAdModel> {
        override fun createFromParcel(parcel: Parcel) = AdInsertionPackageAdModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readString(),
                AdInsertionPackageAdState.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<AdInsertionPackageAdModel?> = arrayOfNulls(size)
    }
}
