/*
 * Holds the search inputs (query, category, region slug and price range) as mutable fields and
 * makes them Parcelable by hand. writeToParcel and createFromParcel must read and write the same
 * fields in the same order.
 */
package com.oblera.android.rocket.features.navigation.discovery

import android.os.Parcel
import android.os.Parcelable

import com.oblera.android.rocket.categories.Category
import com.oblera.android.rocket.features.navigation.discovery.filters.NumericRange

data class SearchParams(
    var query: String? = null,
    var category: Category? = null,
    var regionSlug: String? = null,
    var priceFilter: NumericRange? = null

) : Parcelable {

    /**
     * Order written: query, category, region slug, then an int flag followed by the NumericRange
     * fields. For example, a null priceFilter writes only the flag 0, and the reader turns that
     * back into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
        parcel.writeParcelable(category, flags)
        parcel.writeString(regionSlug)
        if (priceFilter != null) {
            parcel.writeInt(1)
            // Written with flags 0 instead of the caller's flags.
            priceFilter?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchParams> {
        override fun createFromParcel(parcel: Parcel): SearchParams {
            return SearchParams(
                parcel.readString(),
                parcel.readParcelable(SearchParams::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() != 0)
                    NumericRange.CREATOR.createFromParcel(parcel)
                else
                    null
            )
        }

        override fun newArray(size: Int): Array<SearchParams?> {
            return arrayOfNulls(size)
        }
    }

}
