/*
 * Holds a nullable more-pages flag and a nullable cursor string and copies them to and from an
 * Android Parcel. CREATOR reads the values in the same order that writeToParcel writes them, so
 * the two must change together.
 */
package com.oblera.android.rocket.rest.model.ads

import android.os.Parcel
import android.os.Parcelable

data class PageInfo(
    var hasNextPage: Boolean? = false,
    var endCursor: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val hasNextPage = this.hasNextPage
        // A presence flag comes first, then the value itself when present
        if (hasNextPage != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasNextPage) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(endCursor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageInfo> {
        override fun createFromParcel(parcel: Parcel): PageInfo {
            // The first int is a presence marker. When it is non-zero, a second int is read as the
            // flag, so 1,0 gives false. When it is 0, the flag becomes null and no second int is
            // read.
            return PageInfo(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PageInfo?> {
            return arrayOfNulls(size)
        }
    }

}
