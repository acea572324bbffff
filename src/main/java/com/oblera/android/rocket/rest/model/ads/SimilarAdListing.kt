/*
 * Wraps a list of SimilarAd values for Parcel transport by writing a count followed by each item.
 * CREATOR reverses this.
 */
package com.oblera.android.rocket.rest.model.ads

import android.os.Parcel
import android.os.Parcelable

data class SimilarAdListing(val items: List<SimilarAd>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel relies on this count to know how many SimilarAd entries to read.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimilarAdListing> {
        override fun createFromParcel(parcel: Parcel): SimilarAdListing {
            val size = parcel.readInt()
            // Items are rebuilt one after another from the same parcel, so a count of 0 gives an
            // empty list.
            val items = MutableList(size) { SimilarAd.CREATOR.createFromParcel(parcel) as SimilarAd }
            return SimilarAdListing(items)
        }

        override fun newArray(size: Int): Array<SimilarAdListing?> {
            return arrayOfNulls(size)
        }
    }
}
