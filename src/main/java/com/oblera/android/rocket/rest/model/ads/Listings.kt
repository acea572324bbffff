/*
 * Holds one page of advert results with paging info, a total count and tracking data, and flattens
 * them into a Parcel. Each nullable part is preceded by a 1/0 presence flag, and the item list
 * also by its size. createFromParcel must read them in the written sequence: items, pageInfo,
 * totalCount, trackingInfo.
 */
package com.oblera.android.rocket.rest.model.ads

import android.os.Parcel
import android.os.Parcelable
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo

data class Listings(
    var items: List<AdvertDetail>? = null,
    var pageInfo: PageInfo? = null,
    var totalCount: Int = 0,
    var trackingInfo: TrackingInfo? = null

) : Parcelable {

    /**
     * For example, two items, no pageInfo, a total of 40 and no tracking write the ints 1, 2, then
     * both items, then 0, 40, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        items?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        pageInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // totalCount is a non-null Int, so it is written with no flag.
        parcel.writeInt(totalCount)
        trackingInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Listings> {
        override fun createFromParcel(parcel: Parcel): Listings {
            return Listings(
                    if (parcel.readInt() != 0) arrayListOf<AdvertDetail>().apply {
                        for (i in 0 until parcel.readInt()) {
                            // Items are written without class names, so each one is read back
                            // directly with AdvertDetail.CREATOR and not with readParcelable.
                            add(AdvertDetail.CREATOR.createFromParcel(parcel))
                        }
                    } else null,
                    if (parcel.readInt() != 0) PageInfo.CREATOR.createFromParcel(parcel) else null,
                    parcel.readInt(),
                    if (parcel.readInt() != 0) TrackingInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Listings?> {
            return arrayOfNulls(size)
        }
    }
}
