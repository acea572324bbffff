package com.oblera.android.rocket.rest.model.tracking

import android.os.Parcel
import android.os.Parcelable

/**
 * The tracking ids the search sends back with a page of listings; they go along with the events
 * of the ads of that page. An empty TrackingInfo() stands for a list that had none.
 */
data class TrackingInfo(
    var transactionId: String? = null,
    var listName: String? = null,
    var recommenderId: String? = null,
    var experimentId: String? = null,
    var variantId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(listName)
        parcel.writeString(recommenderId)
        parcel.writeString(experimentId)
        parcel.writeString(variantId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackingInfo> {
        override fun createFromParcel(parcel: Parcel): TrackingInfo {
            // Reads follow the write order.
            return TrackingInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrackingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
