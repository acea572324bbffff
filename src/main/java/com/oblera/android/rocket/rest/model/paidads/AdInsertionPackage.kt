/*
 * Moves a purchased ad-insertion package through Android parcels by pairing writeToParcel with
 * CREATOR.createFromParcel, which must read the fields in exactly the written order. The category
 * is written inline through its own parcel code with no presence flag, and the status travels as
 * its enum name.
 */
package com.oblera.android.rocket.rest.model.paidads

import android.os.Parcel
import android.os.Parcelable

data class AdInsertionPackage(
        val id: String,
        val category: AdInsertionPackageCategory,
        val remainingAds: Int,
        val consumedAds: Int,
        val purchaseDate: String,
        val expiryDate: String?,
        val transactionId: String,
        val status: AdInsertionPackageStatus
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        category.writeToParcel(parcel, 0)
        parcel.writeInt(remainingAds)
        parcel.writeInt(consumedAds)
        parcel.writeString(purchaseDate)
        parcel.writeString(expiryDate)
        parcel.writeString(transactionId)
        // Reading back uses valueOf, which throws IllegalArgumentException if the stored name
        // matches no AdInsertionPackageStatus constant.
        parcel.writeString(status.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AdInsertionPackage> {
        override fun createFromParcel(parcel: Parcel) = AdInsertionPackage(
                parcel.readString()!!,
                AdInsertionPackageCategory.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                AdInsertionPackageStatus.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<AdInsertionPackage?> = arrayOfNulls(size)
    }
}
