/*
 * Bundles a search result list, a single advert and a category list so the whole set can travel in
 * a Parcel. Each nullable part is written after an int flag, 1 for present and 0 for null.
 * createFromParcel reads the flags and bodies in the same order.
 */
package com.oblera.android.rocket.rest.model.ads

import android.os.Parcel
import android.os.Parcelable
import com.oblera.android.rocket.categories.Category

data class AdData(
    var searchListings: Listings? = null,
    var listing: AdvertDetail? = null,
    var categories: List<Category>? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        searchListings?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        listing?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Categories are written as a flag, then a count, then each item through writeParcelable,
        // which also stores the item's class name for readParcelable.
        categories?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdData> {
        override fun createFromParcel(parcel: Parcel): AdData {
            return AdData(
                if (parcel.readInt() != 0) Listings.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) AdvertDetail.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) arrayListOf<Category>().apply {
                    // The count is read once when the range is built, so a stored 3 gives exactly
                    // three item reads.
                    for (i in 0 until parcel.readInt()) {
                        // With the !! assertion, a null item ends the read with an exception and
                        // is never added to the list.
                        add(parcel.readParcelable(AdData::class.java.classLoader)!!)
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<AdData?> {
            return arrayOfNulls(size)
        }
    }
}
