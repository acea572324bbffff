/*
 * Parcels a package ad with a nullable price and currency and a state enum stored by name, and
 * createFromParcel reads the fields in the order they are written.
 */
package com.oblera.android.rocket.rest.model.paidads

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class UserPackageAd(
    val id: String,
    val title: String,
    val thumbnail: String,
    val price: Double?,
    val currency: String?,
    val state: UserPackageAdState
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(thumbnail)
        // A nullable Double has no direct parcel form, so a flag goes first: price 9.5 writes 1
        // then 9.5, and null writes only 0.
        price?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        // Currency may be null; writeString accepts it and readString returns null.
        dest.writeString(currency)
        dest.writeString(state.name)
    }

    companion object CREATOR : Parcelable.Creator<UserPackageAd> {
        override fun createFromParcel(parcel: Parcel): UserPackageAd {
            return UserPackageAd(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                UserPackageAdState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<UserPackageAd?> {
            return arrayOfNulls(size)
        }
    }
}
