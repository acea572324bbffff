/*
 * Parcels a purchased ad package. Its PacksCategory is written inline rather than as a separate
 * parcelable, and the status enum is stored by its name. The writer and the reader must keep the
 * same field order.
 */
package com.oblera.android.rocket.rest.model.paidads

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class UserPackage(
    val id: String,
    val category: PacksCategory,
    val remainingAds: Int,
    val consumedAds: Int,
    val purchaseDate: String,
    val transactionId: String,
    val status: PackageStatus) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Writes the category's four fields straight into this parcel, and createFromParcel reads
        // them back at the same position through PacksCategory's creator.
        category.writeToParcel(dest, 0)
        dest.writeInt(remainingAds)
        dest.writeInt(consumedAds)
        dest.writeString(purchaseDate)
        dest.writeString(transactionId)
        dest.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<UserPackage> {
        override fun createFromParcel(parcel: Parcel): UserPackage {
            // valueOf throws IllegalArgumentException if the stored status name matches no
            // PackageStatus constant.
            return UserPackage(
                parcel.readString()!!,
                PacksCategory.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                PackageStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<UserPackage?> {
            return arrayOfNulls(size)
        }
    }
}
